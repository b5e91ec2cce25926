// Stand-in for the device-health metrics' report: the stats and what they cover.
package unnamed;

public final class StatsReport {
    public final HealthStatsProto stats;
    public final Long startTimeMs;
    public final Long endTimeMs;
    public final Long reportId;
    public final long sessionHash;
    public final Object header;

    public StatsReport(HealthStatsProto stats, Long startTimeMs, Long endTimeMs, Long reportId, long sessionHash,
            Object header, byte[] unused1, byte[] unused2) {
        this.stats = stats;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.reportId = reportId;
        this.sessionHash = sessionHash;
        this.header = header;
    }
}
