// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class ImmutableListImpl<E> extends ImmutableArrayList<E> {
  ImmutableListImpl(Object[] array) {
    super(array);
  }
}
