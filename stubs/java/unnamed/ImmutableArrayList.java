// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class ImmutableArrayList<E> extends ArrayImmutableList<E> {
  ImmutableArrayList(Object[] array) {
    super(array);
  }
}
