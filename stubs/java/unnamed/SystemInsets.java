// Stand-in for the support library's WindowInsetsCompat (the system window insets a CoordinatorLayout last got).
package unnamed;

import android.view.WindowInsets;

public final class SystemInsets {
    private final WindowInsets insets;

    public SystemInsets(WindowInsets insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
