// Stand-in for a tracing library's context propagation (no tracing: functions pass through).
package unnamed;

public final class Tracing {
    private Tracing() {
    }

    public static <T> T propagate(T function) {
        return function;
    }
}
