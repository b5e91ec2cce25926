package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.vr.apps.ornament.shopping.ui.ShoppingLayout;

/** An upward fling over the scene opens the product shelf. */
public final class LayoutGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ShoppingLayout layout;

    public LayoutGestureListener(ShoppingLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (velocityY < 0 && Math.abs(velocityY) > Math.abs(velocityX) && layout.bottomShelf.isCollapsed()) {
            layout.bottomShelf.expand();
            return true;
        }
        return false;
    }
}
