// Stand-in for the support library's CompoundButtonCompat.getButtonDrawable (renamed).
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class xx {
    private xx() {
    }

    public static Drawable a(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
