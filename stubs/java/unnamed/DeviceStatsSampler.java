// Stand-in for the memory monitor's sampler: once a second, while someone listens, it samples the process memory.
package unnamed;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DeviceStatsSampler {
    public static final String TAG = "MemoryMonitor";
    static final long PERIOD_MILLIS = 1000L;

    public final Set listeners = new LinkedHashSet();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            new DispatchRunnable(DeviceStatsSampler.this, 16).run();
            synchronized (DeviceStatsSampler.this) {
                if (!listeners.isEmpty()) {
                    handler.postDelayed(this, PERIOD_MILLIS);
                }
            }
        }
    };

    /** Adds a listener; the first one starts the sampling. */
    public synchronized void H(Delegate listener) {
        boolean start = listeners.isEmpty();
        listeners.add(listener);
        if (start) {
            handler.post(tick);
        }
    }

    /** Removes a listener; sampling stops after the last one. */
    public synchronized void I(Delegate listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    public DeviceStats takeSnapshot() {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        Runtime runtime = Runtime.getRuntime();
        long javaKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024L;
        return new DeviceStats(javaKb, Debug.getNativeHeapAllocatedSize() / 1024L, info.getTotalPss(),
                SystemClock.elapsedRealtime());
    }
}
