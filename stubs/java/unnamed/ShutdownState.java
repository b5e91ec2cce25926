// Stand-in for the performance-metrics library's shutdown flag.
package unnamed;

public final class ShutdownState {
    public volatile boolean shutdown;
}
