// Stand-in for the support library's GravityCompat.
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
    private GravityUtils() {
    }

    public static void apply(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
    }
}
