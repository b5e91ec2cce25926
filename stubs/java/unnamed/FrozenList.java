// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class FrozenList<E> extends ebf<E> {
  FrozenList(Object[] array) {
    super(array);
  }
}
