package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.vr.apps.ornament.shopping.ui.ShoppingBottomShelf;

/** A touch on the peek of the closed shelf opens it and keeps the touch. */
public final class ShelfGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ShoppingBottomShelf shelf;

    public ShelfGestureListener(ShoppingBottomShelf shelf) {
        this.shelf = shelf;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return shelf.expandOnTapNearPeek(e);
    }
}
