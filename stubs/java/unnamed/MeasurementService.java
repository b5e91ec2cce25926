// Stand-in for the measurement service (a host): it runs its work at once and keeps what it is told.
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

public class MeasurementService {
    public final MeasurementEngine engine;
    private boolean initialized = true;

    public MeasurementService(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** The calling app's metadata; none without an analytics host. */
    public AppMetadata getAppMetadata(boolean required) {
        return null;
    }

    public void runOnService(Runnable task) {
        task.run();
    }
}
