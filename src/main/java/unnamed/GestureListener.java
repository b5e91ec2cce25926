package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures on the suggestion bar's buttons: a fling up on the touched button places its sticker,
 * like a tap; other gestures are left to the buttons.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final FuncamUiController controller;

    public GestureListener(FuncamUiController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        if (velocityY >= 0 || Math.abs(velocityY) < Math.abs(velocityX)) {
            return false;
        }
        controller.onSuggestionClicked((com.google.vr.apps.ornament.app.ui.suggest.SuggestButton) controller.overlayView);
        return true;
    }
}
