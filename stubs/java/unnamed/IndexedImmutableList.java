// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class IndexedImmutableList<E> extends ImmutableListImpl<E> {
  IndexedImmutableList(Object[] array) {
    super(array);
  }
}
