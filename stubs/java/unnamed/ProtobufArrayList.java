// Stands in for a protobuf-lite style runtime: the list behind every repeated field.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/** An array list that can be frozen; a frozen list throws on every change. */
public class ProtobufArrayList<E> extends AbstractList<E>
    implements Internal.ProtobufList<E>, PrimitiveList<E>, ScalarList<E>, StringList<E>, ProtoSet<E>, RandomAccess,
    Serializable {
  public static final ProtobufArrayList EMPTY_LIST = frozen(new ProtobufArrayList<>());
  public static final ProtobufArrayList EMPTY = EMPTY_LIST;

  private final ArrayList<E> items;
  private boolean modifiable = true;

  public ProtobufArrayList() {
    items = new ArrayList<>();
  }

  public ProtobufArrayList(Collection<? extends E> values) {
    items = new ArrayList<>(values);
  }

  static <L extends ProtobufArrayList<?>> L frozen(L list) {
    list.makeImmutable();
    return list;
  }

  @Override
  public final void makeImmutable() {
    modifiable = false;
  }

  @Override
  public final boolean isModifiable() {
    return modifiable;
  }

  protected final void ensureIsMutable() {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
    ProtobufArrayList<E> copy = newEmpty();
    copy.items.ensureCapacity(capacity);
    copy.items.addAll(items);
    return copy;
  }

  /** A new empty list of this list's own kind. */
  @SuppressWarnings("unchecked")
  ProtobufArrayList<E> newEmpty() {
    return new ProtobufArrayList<>();
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public E set(int index, E element) {
    ensureIsMutable();
    return items.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    ensureIsMutable();
    items.add(index, element);
    modCount++;
  }

  @Override
  public E remove(int index) {
    ensureIsMutable();
    modCount++;
    return items.remove(index);
  }
}
