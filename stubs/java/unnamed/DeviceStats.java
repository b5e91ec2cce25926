// Stand-in for the memory monitor's sample of the process's memory.
package unnamed;

public final class DeviceStats {
    public final long javaHeapKb;
    public final long nativeHeapKb;
    public final long totalPssKb;
    public final long timestampMillis;

    public DeviceStats(long javaHeapKb, long nativeHeapKb, long totalPssKb, long timestampMillis) {
        this.javaHeapKb = javaHeapKb;
        this.nativeHeapKb = nativeHeapKb;
        this.totalPssKb = totalPssKb;
        this.timestampMillis = timestampMillis;
    }
}
