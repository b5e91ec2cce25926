// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class FixedList<E> extends FrozenList<E> {
  FixedList(Object[] array) {
    super(array);
  }
}
