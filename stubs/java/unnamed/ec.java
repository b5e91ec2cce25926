// Stand-in for the appcompat library's AppCompatResources (renamed).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ec {
    private ec() {
    }

    /** getDrawable. */
    public static Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
