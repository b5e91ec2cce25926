package unnamed;

/** A timing handed out by {@link Metrics#startTiming()}. */
public final class Duration extends DurationLatency {
}
