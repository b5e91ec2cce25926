// Stand-in for the support library's CompoundButtonCompat setters (renamed).
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public final class xw {
    private xw() {
    }

    /** setButtonTintList. */
    public static void c(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    /** setButtonTintMode. */
    public static void d(CompoundButton button, PorterDuff.Mode mode) {
        button.setButtonTintMode(mode);
    }
}
