// Stand-in for the measurement library's session feature switch: it has nothing to refresh without a host.
package unnamed;

public final class SessionFeature {
    public volatile int refreshes;

    /** Marks the feature as read (the stand-in keeps no server state). */
    public static boolean c() {
        return false;
    }

    public void r() {
        refreshes++;
    }
}
