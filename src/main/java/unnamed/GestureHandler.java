package unnamed;

/**
 * Turns the pointers of one touch into a gesture on a target: a tap, or with dragging allowed, a
 * drag of the target once the finger moves past the touch slop. A second finger holds the gesture.
 */
public final class GestureHandler {
    /** The first finger down, and a second one. */
    public enum Pointer { PRIMARY, SECONDARY }

    /** What the gesture tells its owner. */
    public interface Callbacks {
        void onGestureStarted();

        void onGestureEnded();

        void onGestureCancelled();

        void onSelectionCleared();

        void selectPlacement(Placement placement);

        OptionalValue<Placement> findPlacement(String name);

        void updatePlacement(Placement placement);

        void onDoubleTap(ScreenPoint point);

        void placeModel(SceneModel model, ScreenPoint point, HitResult hit);

        void onLongPress(ScreenPoint point);

        boolean onEmptyTap(ScreenPoint point);
    }

    private final float touchSlop;
    private GestureTarget target;
    private Callbacks callbacks;
    private GestureSettings settings;
    private ScreenPoint downPoint;
    private boolean active;
    private boolean dragging;
    private boolean twoFingers;
    private boolean allowEmptyTaps;

    public GestureHandler(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    public void start(GestureTarget target, Callbacks callbacks, OptionalValue<Placement> selection,
            OptionalValue<GestureSettings> settings, boolean allowEmptyTaps) {
        this.target = target;
        this.callbacks = callbacks;
        this.settings = settings.isPresent() ? settings.get()
                : GestureSettings.create(DragSetting.DISABLED, RotateSetting.DISABLED, ScaleSetting.DISABLED);
        active = true;
        dragging = false;
        twoFingers = false;
        downPoint = null;
        this.allowEmptyTaps = allowEmptyTaps;
        callbacks.onGestureStarted();
    }

    public void pointerDown(ScreenPoint point, Pointer pointer) {
        if (pointer == Pointer.PRIMARY) {
            downPoint = point;
        } else {
            twoFingers = true;
        }
    }

    public void pointerMove(ScreenPoint point, OptionalValue<ScreenPoint> secondary) {
        if (!active || downPoint == null || secondary.isPresent() || twoFingers) {
            return;
        }
        if (!dragging && settings.drag == DragSetting.ENABLED && point.distanceTo(downPoint) > touchSlop) {
            dragging = true;
        }
        if (dragging && target != null) {
            target.dragTo(point);
        }
    }

    public void pointerUp(ScreenPoint point, Pointer pointer) {
        if (!active || pointer != Pointer.PRIMARY) {
            return;
        }
        if (!dragging && !twoFingers && allowEmptyTaps) {
            callbacks.onEmptyTap(point);
        }
        active = false;
        callbacks.onGestureEnded();
    }

    public void cancel() {
        if (active) {
            active = false;
            callbacks.onGestureCancelled();
        }
    }
}
