// Stand-in for Guava's Preconditions under another name.
package unnamed;

public final class NullChecks extends Preconditions {
  private NullChecks() {}
}
