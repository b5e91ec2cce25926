// Stand-in for Guava's Preconditions under another name.
package unnamed;

public final class Ensure extends Preconditions {
  private Ensure() {}

  public static <T> T notNull(T reference) { return checkNotNull(reference); }
}
