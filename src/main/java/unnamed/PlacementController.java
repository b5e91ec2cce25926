package unnamed;

import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;

import java.util.ArrayList;
import java.util.List;

/**
 * Places the selected product's model: the model loads, a touch on a surface starts its placement,
 * and the lift places it there (a tap places it at once). While placed, a drag moves it, unless two
 * fingers locked it. Also tells when a surface is first found and when tracking is lost.
 */
public final class PlacementController implements GestureTarget, ArRenderer.FrameListener {
    private final ArRenderer renderer;
    private final EventBus events;
    private final List<PlacementListener> placementListeners = new ArrayList<>();
    private final List<ModelListener> modelListeners = new ArrayList<>();
    private SceneModel model;
    private HitResult pendingPlacement;
    private boolean locked;
    private boolean surfaceDetected;
    private boolean trackingLost;

    public PlacementController(ArRenderer renderer, EventBus events) {
        this.renderer = renderer;
        this.events = events;
    }

    public void addPlacementListener(PlacementListener listener) {
        placementListeners.add(listener);
    }

    public void addModelListener(ModelListener listener) {
        modelListeners.add(listener);
    }

    /** Makes the model the one to place, in place of the one before. */
    public void loadModel(SceneModel newModel) {
        clear();
        model = newModel;
        renderer.loadModel(newModel, () -> {
            if (model != newModel) {
                return;
            }
            newModel.loaded = true;
            for (ModelListener listener : modelListeners) {
                listener.onModelLoaded(newModel);
            }
            events.post(EventType.ASSET_READY);
        });
    }

    /** The model in the scene, or null. */
    public SceneModel getPlacedModel() {
        return model != null && model.placed ? model : null;
    }

    public void onTouchDown() {
        pendingPlacement = null;
    }

    /** A touch found a surface: the model goes there when the touch lifts. */
    public void startPlacement(HitResult hit) {
        if (model == null || !model.loaded || locked) {
            return;
        }
        pendingPlacement = hit;
        for (PlacementListener listener : placementListeners) {
            listener.onPlacementStarted();
        }
    }

    public boolean hasPendingPlacement() {
        return pendingPlacement != null;
    }

    public void commitPlacement() {
        HitResult hit = pendingPlacement;
        pendingPlacement = null;
        placeAt(hit);
    }

    /** Puts the loaded model on the surface point, or moves it there when it is placed. */
    public void placeAt(HitResult hit) {
        if (model == null || !model.loaded || locked) {
            return;
        }
        boolean moved = model.placed;
        renderer.placeModel(model, hit);
        for (ModelListener listener : modelListeners) {
            if (!moved) {
                listener.onModelPlaced(model);
            }
        }
        for (PlacementListener listener : placementListeners) {
            if (moved) {
                listener.onPlacementMoved();
            }
            listener.onPlacementEnded();
        }
    }

    @Override
    public void dragTo(ScreenPoint point) {
        if (getPlacedModel() == null || locked) {
            return;
        }
        HitResult hit = renderer.hitTest(point.x(), point.y());
        if (hit != null) {
            renderer.placeModel(model, hit);
            for (PlacementListener listener : placementListeners) {
                listener.onPlacementMoved();
            }
        }
    }

    public void lock() {
        locked = true;
        for (PlacementListener listener : placementListeners) {
            listener.onLocked();
        }
    }

    public void unlock() {
        locked = false;
        for (PlacementListener listener : placementListeners) {
            listener.onUnlocked();
        }
    }

    /** Takes the model out of the scene, placed or not. */
    public void clear() {
        SceneModel old = model;
        model = null;
        if (pendingPlacement != null) {
            pendingPlacement = null;
            for (PlacementListener listener : placementListeners) {
                listener.onPlacementCancelled();
            }
        }
        if (old == null) {
            return;
        }
        boolean wasPlaced = old.placed;
        renderer.removeModel(old);
        for (ModelListener listener : modelListeners) {
            if (wasPlaced) {
                listener.onModelRemoved(old);
            } else {
                listener.onModelUnloaded(old);
            }
        }
    }

    @Override
    public void onFrame(Frame frame) {
        boolean lost = frame.getCamera().getTrackingState() != TrackingState.TRACKING;
        if (lost != trackingLost) {
            trackingLost = lost;
            for (PlacementListener listener : placementListeners) {
                if (lost) {
                    listener.onTrackingLost();
                } else {
                    listener.onTrackingRecovered();
                }
            }
        }
        if (!surfaceDetected && !lost) {
            for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
                if (plane.getTrackingState() == TrackingState.TRACKING) {
                    surfaceDetected = true;
                    for (ModelListener listener : modelListeners) {
                        listener.onSurfaceDetected();
                    }
                    break;
                }
            }
        }
    }
}
