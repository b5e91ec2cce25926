// Stand-in for the support library's receiver registration flags: receivers are registered as exported.
package unnamed;

public final class Receivers {
    /** Context.RECEIVER_EXPORTED. */
    public static final int flags = 2;

    private Receivers() {
    }
}
