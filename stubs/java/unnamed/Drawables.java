// Stand-in for the support library's DrawableCompat.setHotspotBounds.
package unnamed;

import android.graphics.drawable.Drawable;

public final class Drawables {
    private Drawables() {
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);
    }
}
