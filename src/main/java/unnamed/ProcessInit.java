package unnamed;

/** Process-wide set-up of the vision code, done once before the first pipeline. */
public final class ProcessInit {
    private static volatile boolean initialized;
    private static volatile boolean nativeEnabled;

    private ProcessInit() {}

    public static synchronized void initialize(boolean enableNative) {
        if (!initialized) {
            nativeEnabled = enableNative;
            initialized = true;
        }
    }
}
