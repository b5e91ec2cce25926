// Stand-in for Kotlin's AbstractList.SubList under its obfuscated name: a read-only view of a range.
package unnamed;

public final class hnz extends AbstractReadOnlyList {
  private final AbstractReadOnlyList list;
  private final int fromIndex;
  private final int size;

  public hnz(AbstractReadOnlyList list, int fromIndex, int toIndex) {
    if (fromIndex < 0 || toIndex > list.size()) {
      throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
    }
    if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    this.list = list;
    this.fromIndex = fromIndex;
    this.size = toIndex - fromIndex;
  }

  @Override
  public Object get(int index) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    return list.get(fromIndex + index);
  }

  @Override
  public int size() {
    return size;
  }
}
