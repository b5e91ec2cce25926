// Stand-in for Guava's Preconditions under another name.
package unnamed;

public final class ProvisionChecks extends Preconditions {
  private ProvisionChecks() {}
}
