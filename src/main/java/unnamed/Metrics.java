package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's performance metrics: named events and timings. The instance that the application
 * initializes becomes the one that {@link #instance()} returns; before that a default one records.
 */
public final class Metrics {
    private static final String TAG = "Ornament.Metrics";
    private static volatile Metrics current = new Metrics();

    /** One recorded metric: its name, and the timing in milliseconds (-1 for an event). */
    public static final class Record {
        public final String name;
        public final long millis;

        Record(String name, long millis) {
            this.name = name;
            this.millis = millis;
        }
    }

    /** Makes this instance the process's metrics and starts recording. */
    public final class Tracker {
        public boolean initialized;
        public boolean started;

        public void initialize() {
            initialized = true;
            current = Metrics.this;
        }

        public void start() {
            if (!initialized) {
                throw new IllegalStateException("Metrics started before initialize()");
            }
            started = true;
        }
    }

    /** Records the end of timings. */
    public final class Reporter {
        public void record(DurationLatency timing, MetricEvent event) {
            add(new Record(event.name, timing.elapsedMillis()));
        }
    }

    public final Tracker tracker = new Tracker();
    public final Reporter reporter = new Reporter();
    /** Everything recorded, in order. */
    public final List<Record> records = Collections.synchronizedList(new ArrayList<>());

    public Metrics() {
    }

    public static Metrics instance() {
        return current;
    }

    public static Metrics getInstance() {
        return current;
    }

    public void record(MetricEvent event) {
        add(new Record(event.name, -1L));
    }

    public Duration startTiming() {
        return new Duration();
    }

    private void add(Record record) {
        records.add(record);
        Log.d(TAG, record.name + (record.millis >= 0 ? " " + record.millis + " ms" : ""));
    }
}
