package unnamed;

import android.content.Context;
import android.os.Debug;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * The activity's analytics logger: named events go to the event logger; the activity builds its
 * own protos for the event sink. The metrics graph builds the same class as its clock: a provider
 * of the time since boot.
 */
public final class ClockProvider implements Provider2 {
    public final Object contextRef;
    public final Object a11yState;
    public final Object eventLogger;
    public final Object eventSink;

    public ClockProvider(Context context, MessageBus a11yState, EventLogger eventLogger, SurveyEventSink eventSink) {
        // Held weakly so the logger does not keep the activity alive.
        this.contextRef = new WeakReference(context);
        this.a11yState = a11yState;
        this.eventLogger = eventLogger;
        this.eventSink = eventSink;
    }

    /** The metrics graph's clock. */
    public ClockProvider(Provider2 helpers) {
        this.contextRef = null;
        this.a11yState = null;
        this.eventLogger = null;
        this.eventSink = null;
    }

    /** Milliseconds since boot. */
    @Override
    public Long get() {
        return SystemClock.elapsedRealtime();
    }

    public void recordEvent(String name) {
        Log.i("Ornament.ActivityLogging", "Event: " + name);
        ((EventLogger) eventLogger).logEvent(name, new Bundle());
    }

    /** A memory figure of the process in megabytes, rounded; 0 when the platform has none. */
    public static long getMemoryStatMb(Debug.MemoryInfo memoryInfo, String statName) {
        String kilobytes = memoryInfo.getMemoryStat(statName);
        if (kilobytes == null) {
            return 0L;
        }
        return (Long.parseLong(kilobytes) + 512L) / 1024L;
    }
}
