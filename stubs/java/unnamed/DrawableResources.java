// Stand-in for the support library's drawable lookup (ContextCompat.getDrawable), answered by the framework.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static Drawable a(Context context, int id) {
        return getDrawable(context, id);
    }
}
