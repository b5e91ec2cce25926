// Stand-in for Guava's ImmutableList under another name; every ImmutableList built here is one.
package unnamed;

public abstract class ebf<E> extends ImmutableList<E> {
  ebf(Object[] array) {
    super(array);
  }
}
