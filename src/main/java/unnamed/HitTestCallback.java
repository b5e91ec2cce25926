package unnamed;

import android.util.Log;

import com.google.vr.apps.ornament.shopping.ui.ShoppingLayout;

/**
 * The surface under a touch-down: a finished tap places the product there at once; a touch still
 * down starts the placement, which its lift completes.
 */
public final class HitTestCallback implements FutureCallback<HitResult> {
    private final ShoppingLayout layout;

    public HitTestCallback(ShoppingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(HitResult hit) {
        if (hit == null) {
            return;
        }
        if (layout.tapTracked) {
            layout.placementController.placeAt(hit);
        } else {
            layout.placementController.startPlacement(hit);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w("Ornament.ShoppingLayout", "Hit test failed", t);
    }
}
