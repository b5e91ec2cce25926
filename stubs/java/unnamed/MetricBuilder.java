// Stand-in for the performance-metrics library's metric builder as its toString uses it.
package unnamed;

public final class MetricBuilder {
    private final StringBuilder text = new StringBuilder();
    public boolean eventNameConstant;
    public boolean unsampled;
    public int debugLogsSize;

    public MetricBuilder setEventNameConstant(boolean value) {
        eventNameConstant = value;
        return this;
    }

    public MetricBuilder setUnsampled(boolean value) {
        unsampled = value;
        return this;
    }

    public MetricBuilder setDebugLogsSize(int value) {
        debugLogsSize = value;
        return this;
    }

    public MetricBuilder append(Object value) {
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
