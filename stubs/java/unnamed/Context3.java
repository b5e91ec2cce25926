// Stand-in for an RPC library's call context (no deadlines or values are carried here).
package unnamed;

public final class Context3 {
    private static final ThreadLocal<Context3> CURRENT = ThreadLocal.withInitial(Context3::new);

    public static Context3 current() {
        return CURRENT.get();
    }

    /** Makes this the current context; returns the previous one. */
    public Context3 attach() {
        Context3 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public void detach(Context3 previous) {
        CURRENT.set(previous);
    }
}
