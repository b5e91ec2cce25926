// Stand-in for Guava's empty ImmutableSet under its obfuscated name.
package unnamed;

public final class eea {
  public static final RegularImmutableSet a = EmptySets.EMPTY;

  private eea() {}
}
