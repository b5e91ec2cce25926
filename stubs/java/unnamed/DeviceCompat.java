// Stand-in for a compatibility library's one-time setup (nothing to set up).
package unnamed;

public final class DeviceCompat {
    private static volatile boolean initialized;

    private DeviceCompat() {
    }

    public static void init() {
        initialized = true;
    }
}
