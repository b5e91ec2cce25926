// Stand-in for Guava's RegularImmutableList: the array-backed ImmutableList that every factory returns.
package unnamed;

public final class RegularImmutableList<E> extends IndexedImmutableList<E> {
  RegularImmutableList(Object[] array) {
    super(array);
  }
}
