package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;

/** Annotation calls per second and the share of time spent in them, over the last 10 seconds. */
public final class DutyCycleTracker {
    private static final long WINDOW_MS = 10_000;

    /** Pairs of end time and duration, oldest first. */
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();
    private long startMs;

    public void initialize() {
        samples.clear();
        startMs = SystemClock.uptimeMillis();
    }

    public void record(long durationMs) {
        long now = SystemClock.uptimeMillis();
        samples.addLast(new long[] {now, durationMs});
        while (!samples.isEmpty() && samples.peekFirst()[0] < now - WINDOW_MS) {
            samples.removeFirst();
        }
    }

    public boolean hasSamples() {
        return !samples.isEmpty();
    }

    private long spanMs() {
        long now = SystemClock.uptimeMillis();
        return Math.max(1, Math.min(WINDOW_MS, now - startMs));
    }

    public Optional getAnnotationRate() {
        if (samples.isEmpty()) {
            return Optional.absent();
        }
        return Optional.of(samples.size() * 1000f / spanMs());
    }

    public Optional getDutyCycle() {
        if (samples.isEmpty()) {
            return Optional.absent();
        }
        long busy = 0;
        for (long[] sample : samples) {
            busy += sample[1];
        }
        return Optional.of(Math.min(1f, (float) busy / spanMs()));
    }
}
