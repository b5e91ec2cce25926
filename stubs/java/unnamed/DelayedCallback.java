// Stand-in for the Lens SDK's deferred failure callback: fired once on the connection's executor.
package unnamed;

public interface DelayedCallback {
    void fire();
}
