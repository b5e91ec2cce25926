/*
 * Mutable value object describing one metric event: the metric payload, an optional custom event
 * name and extension, an accountable component name, sampling settings and debug-log settings.
 * Instances come from the nine-argument constructor, or from builder(), which presets defaults on
 * a MetricBuilder. The fields are public and not final, so equals, hashCode and toString read
 * whatever values the fields hold at call time. All three cover the same nine fields in the same
 * order.
 */
package unnamed;

public final class Metric {
    public String customEventName;
    public DebugLogsSpec debugLogsTime;
    public int debugLogsSize;
    public boolean isEventNameConstant;
    public Marker4 metricExtension;
    public MetricProto metric;
    /**
     * Boxed so that null can stand for an unset rate; equals and hashCode treat null as a distinct
     * value.
     */
    public Long sampleRatePermille;
    public boolean isUnsampled;
    public String accountableComponentName;

    public Metric() {
    }

    /**
     * Starts a builder with the two flags false and debugLogsSize 0; every other field is left to
     * the builder's own defaults.
     */
    public static MetricBuilder builder() {
        MetricBuilder builder = new MetricBuilder();
        builder.setEventNameConstant(false);
        builder.setUnsampled(false);
        builder.setDebugLogsSize(0);
        return builder;
    }

    /**
     * Two instances are equal only when all nine fields match. Nullable fields compare
     * null-to-null as equal, while metric is compared without a null check, so both instances need
     * a non-null metric here.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Metric) {
            Metric other = (Metric) o;
            return (this.customEventName == null ? other.customEventName == null : this.customEventName.equals(other.customEventName)) && this.isEventNameConstant == other.isEventNameConstant && this.metric.equals(other.metric) && (this.metricExtension == null ? other.metricExtension == null : this.metricExtension.equals(other.metricExtension)) && (this.accountableComponentName == null ? other.accountableComponentName == null : this.accountableComponentName.equals(other.accountableComponentName)) && (this.sampleRatePermille == null ? other.sampleRatePermille == null : this.sampleRatePermille.equals(other.sampleRatePermille)) && this.isUnsampled == other.isUnsampled && (this.debugLogsTime == null ? other.debugLogsTime == null : this.debugLogsTime.equals(other.debugLogsTime)) && this.debugLogsSize == other.debugLogsSize;
        }
        return false;
    }

    /**
     * Because the fields are public and mutable, changing one after the instance is placed in a
     * hash-based collection changes this result and the entry can no longer be found.
     */
    @Override
    public final int hashCode() {
        // Hash is folded field by field in equals order: each step XORs the running value with the
        // field's hash (0 for null, 1231 or 1237 for a boolean), then multiplies by 1000003. With
        // a null customEventName the first step gives 0 ^ 1000003, then times 1000003.
        // metric.hashCode() is called directly and needs a non-null metric.
        return (((((((((((((((((this.customEventName == null ? 0 : this.customEventName.hashCode()) ^ 1000003) * 1000003) ^ (this.isEventNameConstant ? 1231 : 1237)) * 1000003) ^ this.metric.hashCode()) * 1000003) ^ (this.metricExtension == null ? 0 : this.metricExtension.hashCode())) * 1000003) ^ (this.accountableComponentName == null ? 0 : this.accountableComponentName.hashCode())) * 1000003) ^ (this.sampleRatePermille == null ? 0 : this.sampleRatePermille.hashCode())) * 1000003) ^ (this.isUnsampled ? 1231 : 1237)) * 1000003) ^ (this.debugLogsTime == null ? 0 : this.debugLogsTime.hashCode())) * 1000003) ^ this.debugLogsSize;
    }

    /**
     * Fields are read into locals and appended in equals order; null strings and objects print as
     * "null" through StringBuilder and String.valueOf.
     */
    @Override
    public final String toString() {
        String str = this.customEventName;
        boolean z = this.isEventNameConstant;
        String valueOf = String.valueOf(this.metric);
        String valueOf2 = String.valueOf(this.metricExtension);
        String str2 = this.accountableComponentName;
        Long l = this.sampleRatePermille;
        boolean z2 = this.isUnsampled;
        String valueOf3 = String.valueOf(this.debugLogsTime);
        int i = this.debugLogsSize;
        StringBuilder builder = new StringBuilder();
        builder.append("Metric{customEventName=");
        builder.append(str);
        builder.append(", isEventNameConstant=");
        builder.append(z);
        builder.append(", metric=");
        builder.append(valueOf);
        builder.append(", metricExtension=");
        builder.append(valueOf2);
        builder.append(", accountableComponentName=");
        builder.append(str2);
        builder.append(", sampleRatePermille=");
        builder.append(l);
        builder.append(", isUnsampled=");
        builder.append(z2);
        builder.append(", debugLogsTime=");
        builder.append(valueOf3);
        builder.append(", debugLogsSize=");
        builder.append(i);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Stores every argument as given with no null or range checks.
     */
    public Metric(String customEventName, boolean isEventNameConstant, MetricProto metric, Marker4 metricExtension, String accountableComponentName, Long sampleRatePermille, boolean isUnsampled, DebugLogsSpec debugLogsTime, int debugLogsSize) {
        this.customEventName = customEventName;
        this.isEventNameConstant = isEventNameConstant;
        this.metric = metric;
        this.metricExtension = metricExtension;
        this.accountableComponentName = accountableComponentName;
        this.sampleRatePermille = sampleRatePermille;
        this.isUnsampled = isUnsampled;
        this.debugLogsTime = debugLogsTime;
        this.debugLogsSize = debugLogsSize;
    }
}
