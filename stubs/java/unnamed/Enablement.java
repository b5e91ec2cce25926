// Stand-in for the performance-metrics library's enablement values (1 default, 2 disabled, 3 enabled).
package unnamed;

public final class Enablement {
    private Enablement() {
    }

    public static String asString(int enablement) {
        switch (enablement) {
            case 1:
                return "DEFAULT";
            case 2:
                return "DISABLED";
            case 3:
                return "ENABLED";
            default:
                return "null";
        }
    }

    public static int hashOf(int enablement) {
        return asString(enablement).hashCode();
    }
}
