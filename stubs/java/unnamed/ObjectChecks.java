// Stand-in for Guava's Preconditions under another name.
package unnamed;

public final class ObjectChecks extends Preconditions {
  private ObjectChecks() {}
}
