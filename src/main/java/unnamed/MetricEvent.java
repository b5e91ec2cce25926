package unnamed;

/** The name of a recorded metric (a constant, never user data). */
public final class MetricEvent {
    public final String name;

    private MetricEvent(String name) {
        this.name = name;
    }

    public static MetricEvent named(String name) {
        return new MetricEvent(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
