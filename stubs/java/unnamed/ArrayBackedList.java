// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class ArrayBackedList<E> extends FixedList<E> {
  ArrayBackedList(Object[] array) {
    super(array);
  }
}
