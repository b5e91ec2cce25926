// Stand-in for Guava's ImmutableSet.Builder under its obfuscated name; ImmutableSet.builder() returns one.
package unnamed;

public class ebt<E> extends ImmutableSetBuilder<E> {
  public ebt() {}
}
