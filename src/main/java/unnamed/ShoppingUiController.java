package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.View;

import com.google.vr.apps.ornament.shopping.ui.ShoppingBottomShelf;
import com.google.vr.apps.ornament.shopping.ui.TopBar;
import com.google.vr.apps.ornament.shopping.ui.shoppinghint.ShoppingHintContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The shopping screen's controls: the hints, the shutter, the shelf's state, and the placement of the
 * controls for the screen's orientation. Work queued before the layout is inflated runs once it is.
 */
public final class ShoppingUiController {
    /** How long after start the screen waits before it suggests picking a product. */
    public static final long STARTUP_DELAY_MS = 3000;

    public final Context context;
    public ConstraintLayout container;
    public final ConstraintSet defaultConstraints = new ConstraintSet();
    public final ConstraintSet alternateConstraints = new ConstraintSet();
    public ShutterButtonController shutterController;
    public final LayoutCallbacks layoutCallbacks = new LayoutCallbacks();
    public final ActivityBinder activityBinder = new ActivityBinder();
    public ShoppingBottomShelf bottomShelf;
    public ShoppingHintContainer hintContainer;
    public ShoppingHintContainer overlayHintContainer;
    public TopBar topBar;
    public boolean ready;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    private final EventBus events;
    private final Set<String> completedHints = new HashSet<>();
    private ShelfState shelfState = ShelfState.OPEN;

    public ShoppingUiController(Context context, EventBus events) {
        this.context = context;
        this.events = events;
    }

    /** Puts the controls where the orientation's constraints say, each time the layout is laid out. */
    public final class LayoutCallbacks {
        private int appliedOrientation = Configuration.ORIENTATION_UNDEFINED;

        public void attach(View layout) {
            layout.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) ->
                    applyConstraints(v.getResources().getConfiguration().orientation));
        }

        void applyConstraints(int orientation) {
            if (orientation == appliedOrientation || container == null) {
                return;
            }
            appliedOrientation = orientation;
            (orientation == Configuration.ORIENTATION_LANDSCAPE ? alternateConstraints : defaultConstraints)
                    .applyTo(container);
        }
    }

    /** The activity the controls act for: a photo is taken of its window. */
    public static final class ActivityBinder {
        private WeakReference<Activity> activity = new WeakReference<>(null);

        public void bind(Activity boundActivity) {
            activity = new WeakReference<>(boundActivity);
        }

        /** The window's picture at the given width, or null once the activity is gone. */
        public Bitmap captureWindow(int width) {
            Activity bound = activity.get();
            View window = bound == null ? null : bound.getWindow().getDecorView();
            if (window == null || window.getWidth() == 0) {
                return null;
            }
            Bitmap full = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(full));
            return Bitmap.createScaledBitmap(full, width, width * window.getHeight() / window.getWidth(), true);
        }
    }

    public void runWhenReady(Runnable task) {
        if (ready) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public ShelfState getShelfState() {
        return shelfState;
    }

    void onShelfStateChanged(ShelfState state) {
        shelfState = state;
    }

    public void showHint(String key, int textId) {
        showHintText(key, context.getString(textId));
    }

    /** Shows the hint, unless its step was already done. */
    public void showHintText(String key, String text) {
        if (!completedHints.contains(key)) {
            hintContainer.showHint(key, text);
        }
    }

    public void hideHint(String key) {
        hintContainer.hideHint(key);
    }

    /** The hint's step is done: it hides and doesn't show again. */
    public void completeHint(String key) {
        completedHints.add(key);
        hideHint(key);
    }

    /** While the camera has lost its place, no photo can be taken. */
    public void enterRecovery() {
        shutterController.setEnabled(false);
    }

    public void exitRecovery() {
        shutterController.setEnabled(true);
    }

    /** The shutter was pressed: a photo of the screen is taken. */
    void capture() {
        events.post(EventType.IMAGE_CAPTURE);
    }
}
