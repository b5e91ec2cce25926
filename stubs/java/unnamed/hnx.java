// Stand-in for Kotlin's AbstractList.IteratorImpl under its obfuscated name.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class hnx implements Iterator {
  final AbstractReadOnlyList list;
  int index;

  public hnx(AbstractReadOnlyList list) {
    this.list = list;
  }

  @Override
  public boolean hasNext() {
    return index < list.size();
  }

  @Override
  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    return list.get(index++);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
