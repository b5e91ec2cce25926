// Stand-in for Guava's Preconditions under another name.
package unnamed;

public final class StateChecks extends Preconditions {
  private StateChecks() {}
}
