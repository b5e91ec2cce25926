// Stand-in for Guava's ImmutableSet.Builder under another name.
package unnamed;

public class ImmutableSetBuilder<E> extends ebv.Builder<E> {
  public ImmutableSetBuilder() {}
}
