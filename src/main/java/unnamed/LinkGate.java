package unnamed;

/** Whether the engine may log link sessions. */
public final class LinkGate {
    private LinkGate() {}

    /** Link logging needs its flag; the flag view holds no such flag here, so logging stays off. */
    public static boolean isLoggingEnabled(Delegate flags) {
        return false;
    }
}
