package unnamed;

import android.app.Activity;
import android.view.OrientationEventListener;

import java.util.concurrent.Executor;

/**
 * Follows the display's rotation, held as its degrees plus one (1, 91, 181, 271, as the callers of
 * OrientationLock.getRotationState read it), while at least one user is resumed:
 * the listener is on while activeCount is above zero, and each orientation change rereads the
 * display's rotation on the executor.
 */
public final class OrientationMonitor {
    public final Object lock = new Object();
    public int activeCount;
    public int rotation;
    public final OrientationEventListener listener;

    public OrientationMonitor(Activity activity, Executor executor) {
        rotation = activity.getWindowManager().getDefaultDisplay().getRotation() * 90 + 1;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                executor.execute(() -> {
                    int current = activity.getWindowManager().getDefaultDisplay().getRotation() * 90 + 1;
                    synchronized (lock) {
                        rotation = current;
                    }
                });
            }
        };
    }
}
