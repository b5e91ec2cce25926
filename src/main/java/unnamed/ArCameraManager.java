package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Pauses the AR camera with the activity; the activity restarts it when it resumes. Tells its
 * listeners each time the camera stops or runs again.
 */
public final class ArCameraManager implements PauseObserver {
    public final List<ArCameraListener> listeners = new ArrayList<>();
    public boolean needsRestart;
    private final ArRenderer renderer;
    private final ComponentRegistry registry;

    public ArCameraManager(ArRenderer renderer, ComponentRegistry registry) {
        this.renderer = renderer;
        this.registry = registry;
    }

    public void initialize() {
        registry.register(this);
    }

    @Override
    public void onPause() {
        if (renderer.pause()) {
            needsRestart = true;
            notifyListeners(false);
        }
    }

    public void restart() {
        needsRestart = false;
        if (renderer.resume()) {
            notifyListeners(true);
        }
    }

    void notifyListeners(boolean running) {
        for (ArCameraListener listener : listeners) {
            listener.onCameraRunning(running);
        }
    }
}
