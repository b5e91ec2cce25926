package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The shown state of one view: shown while it and its ancestors are visible in a window. The
 * runnable runs after each layout of the view's tree.
 */
public final class ViewVisibilityListener implements VisibilityListener {
    private final View view;

    public ViewVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public boolean isShown() {
        return view.isShown();
    }

    @Override
    public void runAfterEachLayout(Runnable runnable) {
        ViewTreeObserver.OnGlobalLayoutListener listener = runnable::run;
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
