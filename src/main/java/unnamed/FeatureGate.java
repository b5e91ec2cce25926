/*
 * Mutable enabled flag, initially false; construction requires the main thread.
 */
package unnamed;

public final class FeatureGate {

  public boolean enabled;

  public FeatureGate() {
    Preconditions.checkState(ThreadChecks.isOnMainThread());
    enabled = false;
  }
}
