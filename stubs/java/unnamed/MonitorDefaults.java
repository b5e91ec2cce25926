// Stand-in for the memory monitor's starting sample (nothing measured yet).
package unnamed;

public final class MonitorDefaults {
    private MonitorDefaults() {
    }

    public static DeviceStats create() {
        return new DeviceStats(0L, 0L, 0L, 0L);
    }
}
