package unnamed;

import android.os.Bundle;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.google.vr.apps.ornament.shopping.ui.ShoppingBottomShelf;

/** Logs each time the shelf opens or closes, then tells the callback it wraps. */
public final class ShelfStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final ShoppingBottomShelf shelf;
    private final BottomSheetBehavior.BottomSheetCallback callback;

    public ShelfStateCallback(ShoppingBottomShelf shelf, BottomSheetBehavior.BottomSheetCallback callback) {
        this.shelf = shelf;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            shelf.shelfListener.logEvent(
                    newState == BottomSheetBehavior.STATE_EXPANDED ? "shelf_expanded" : "shelf_collapsed", new Bundle());
        }
        callback.onStateChanged(bottomSheet, newState);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        callback.onSlide(bottomSheet, slideOffset);
    }
}
