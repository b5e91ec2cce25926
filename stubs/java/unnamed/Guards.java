// Stand-in for the measurement library's flag-store readiness check: the stand-in's flags are fixed, so it is always ready.
package unnamed;

public final class Guards {
    private Guards() {
    }

    public static void assertReady() {
    }
}
