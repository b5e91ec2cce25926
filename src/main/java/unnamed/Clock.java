package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity's lifecycle registry. Observers register once; the activity tells the registry
 * each lifecycle step and the registry tells every observer that listens for that step, in the
 * order they registered.
 */
public final class Clock implements ObserverRegistry {
    private final List<Lifecycle> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Lifecycle observer) {
        register(observer);
    }

    @Override
    public void register(Lifecycle observer) {
        Objects.requireNonNull(observer);
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void onStart() {
        for (Lifecycle observer : observers) {
            if (observer instanceof LifecycleListener1) {
                ((LifecycleListener1) observer).onStart();
            }
            if (observer instanceof CameraControl) {
                ((CameraControl) observer).startCapture();
            }
            if (observer instanceof PackageCallbacks) {
                ((PackageCallbacks) observer).registerPackageReceiver();
            }
        }
    }

    public void onResume() {
        for (Lifecycle observer : observers) {
            if (observer instanceof Resettable) {
                ((Resettable) observer).onResume();
            }
            if (observer instanceof SessionCallbacks) {
                ((SessionCallbacks) observer).onResume2();
            }
        }
    }

    public void onPause() {
        for (Lifecycle observer : observers) {
            if (observer instanceof LifecycleListener2) {
                ((LifecycleListener2) observer).onPause();
            }
            if (observer instanceof SessionCallbacks) {
                ((SessionCallbacks) observer).reportSessionStats();
            }
        }
    }

    public void onStop() {
        for (Lifecycle observer : observers) {
            if (observer instanceof StopListener) {
                ((StopListener) observer).onStop();
            }
            if (observer instanceof CameraControl) {
                ((CameraControl) observer).stopCapture();
            } else if (observer instanceof LifecycleListener4) {
                ((LifecycleListener4) observer).onStop();
            }
            if (observer instanceof PackageCallbacks) {
                ((PackageCallbacks) observer).unregisterPackageReceiver();
            }
            if (observer instanceof ResetListener) {
                ((ResetListener) observer).onReset();
            }
        }
    }

    public void onDestroy() {
        for (Lifecycle observer : observers) {
            if (observer instanceof LifecycleHook) {
                ((LifecycleHook) observer).onDestroy();
            }
        }
        observers.clear();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Lifecycle observer : observers) {
            if (observer instanceof PermissionResultListener) {
                ((PermissionResultListener) observer)
                        .onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
