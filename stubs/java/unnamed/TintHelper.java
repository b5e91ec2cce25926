// Stand-in for the support library's DrawableCompat tint setters.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintHelper {
    private TintHelper() {
    }

    /** setTint. */
    public static void f(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /** setTintList. */
    public static void g(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    /** setTintMode. */
    public static void h(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
