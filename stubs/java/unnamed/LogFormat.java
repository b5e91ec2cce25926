// Stand-in for the measurement library's log argument formatting.
package unnamed;

public final class LogFormat {
    private LogFormat() {
    }

    public static Object format(String value) {
        return value == null ? null : "'" + value + "'";
    }
}
