// Stand-in for Guava's ImmutableList (also ebf, FrozenList, FixedList in this code): a read-only, null-free list.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
  static final Object[] NO_ELEMENTS = new Object[0];
  private static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>(NO_ELEMENTS);

  /** Element count; code reads it as a field of the array-backed list. */
  public final int size;
  final Object[] array;

  ImmutableList(Object[] array) {
    this.array = array;
    this.size = array.length;
  }

  /** Takes ownership of the array after checking it holds no null. */
  static <E> RegularImmutableList<E> wrap(Object[] elements) {
    if (elements.length == 0) return of();
    for (int i = 0; i < elements.length; i++) {
      if (elements[i] == null) throw new NullPointerException("at index " + i);
    }
    return new RegularImmutableList<>(elements);
  }

  @SuppressWarnings("unchecked")
  public static <E> RegularImmutableList<E> of() { return (RegularImmutableList<E>) EMPTY; }

  public static <E> RegularImmutableList<E> of(E e1) { return wrap(new Object[] {e1}); }

  @SafeVarargs
  public static <E> RegularImmutableList<E> of(E... elements) { return wrap(elements.clone()); }

  public static <E> RegularImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E[] others) {
    Object[] all = Arrays.copyOf(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12}, 12 + others.length);
    System.arraycopy(others, 0, all, 12, others.length);
    return wrap(all);
  }

  @SuppressWarnings("unchecked")
  public static <E> RegularImmutableList<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof RegularImmutableList) return (RegularImmutableList<E>) elements;
    if (elements instanceof Collection) return wrap(((Collection<?>) elements).toArray());
    return copyOf(elements.iterator());
  }

  public static <E> RegularImmutableList<E> copyOf(Iterator<? extends E> elements) {
    ArrayList<E> list = new ArrayList<>();
    while (elements.hasNext()) list.add(elements.next());
    return wrap(list.toArray());
  }

  public static <E> RegularImmutableList<E> copyOf(E[] elements) { return wrap(elements.clone()); }

  public static <E> RegularImmutableList<E> sortedCopyOf(Comparator<? super E> comparator, Iterable<? extends E> elements) {
    @SuppressWarnings("unchecked")
    E[] array = (E[]) copyOf(elements).toArray();
    Arrays.sort(array, comparator);
    return new RegularImmutableList<>(array);
  }

  public static <E> eba<E> builder() { return new eba<>(); }

  public static <E> eba<E> builderWithExpectedSize(int size) { return new eba<>(size); }

  public static <E> RegularImmutableList<E> empty() { return of(); }

  // Obfuscated spellings of the statics above.
  public static <E> RegularImmutableList<E> q() { return of(); }
  public static <E> RegularImmutableList<E> x() { return of(); }
  public static <E> RegularImmutableList<E> z() { return of(); }
  public static <E> RegularImmutableList<E> r(E e1) { return of(e1); }
  @SafeVarargs
  public static <E> RegularImmutableList<E> t(E... elements) { return of(elements); }
  public static <E> RegularImmutableList<E> t(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E[] others) {
    return of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, others);
  }
  public static <E> RegularImmutableList<E> o(Iterable<? extends E> elements) { return copyOf(elements); }
  public static <E> RegularImmutableList<E> o(E[] elements) { return copyOf(elements); }
  public static <E> RegularImmutableList<E> u(Comparator<? super E> comparator, Iterable<? extends E> elements) {
    return sortedCopyOf(comparator, elements);
  }
  public static <E> eba<E> f() { return builder(); }

  @SuppressWarnings("unchecked")
  @Override
  public E get(int index) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    return (E) array[index];
  }

  @Override
  public int size() { return size; }

  @Override
  public Object[] toArray() { return array.clone(); }

  @Override
  public ImmutableList<E> subList(int from, int to) {
    return wrap(Arrays.copyOfRange(array, from, to));
  }

  public ImmutableList<E> asList() { return this; }

  public ImmutableList<E> a() { return asList(); }

  public ImmutableList<E> reverse() {
    Object[] reversed = new Object[size];
    for (int i = 0; i < size; i++) reversed[i] = array[size - 1 - i];
    return new RegularImmutableList<>(reversed);
  }

  @Override public boolean add(E e) { throw new UnsupportedOperationException(); }
  @Override public E set(int index, E e) { throw new UnsupportedOperationException(); }
  @Override public void add(int index, E e) { throw new UnsupportedOperationException(); }
  @Override public E remove(int index) { throw new UnsupportedOperationException(); }
  @Override public boolean remove(Object o) { throw new UnsupportedOperationException(); }
  @Override public boolean addAll(Collection<? extends E> c) { throw new UnsupportedOperationException(); }
  @Override public boolean removeAll(Collection<?> c) { throw new UnsupportedOperationException(); }
  @Override public boolean retainAll(Collection<?> c) { throw new UnsupportedOperationException(); }
  @Override public void clear() { throw new UnsupportedOperationException(); }

  /**
   * Guava's ImmutableList.Builder; also spelled ImmutableListBuilder, ListBuilder and eba here.
   */
  public static class Builder<E> implements DataBuilder<E> {
    Object[] contents;
    int count;

    public Builder() { this(4); }

    public Builder(int capacity) { contents = new Object[Math.max(capacity, 1)]; }

    public Builder<E> add(E element) {
      if (element == null) throw new NullPointerException("at index " + count);
      if (count == contents.length) contents = Arrays.copyOf(contents, count * 2 + 1);
      contents[count++] = element;
      return this;
    }

    @SafeVarargs
    public final Builder<E> add(E... elements) {
      for (E e : elements) add(e);
      return this;
    }

    public Builder<E> addAll(Iterable<? extends E> elements) {
      for (E e : elements) add(e);
      return this;
    }

    public Builder<E> addAll(Iterator<? extends E> elements) {
      while (elements.hasNext()) add(elements.next());
      return this;
    }

    public RegularImmutableList<E> build() {
      return count == 0 ? ImmutableList.<E>of() : new RegularImmutableList<E>(Arrays.copyOf(contents, count));
    }

    // Obfuscated spellings.
    public Builder<E> d(E element) { return add(element); }
    public Builder<E> e(Iterable<? extends E> elements) { return addAll(elements); }
    public RegularImmutableList<E> c() { return build(); }
  }
}
