// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class ArrayImmutableList<E> extends ArrayBackedList<E> {
  ArrayImmutableList(Object[] array) {
    super(array);
  }
}
