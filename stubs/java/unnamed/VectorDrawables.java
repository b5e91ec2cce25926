// Stand-in for the support library's ResourceManagerInternal: drawables (vector ones included) by resource id.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class VectorDrawables {
    private static final VectorDrawables INSTANCE = new VectorDrawables();

    private VectorDrawables() {
    }

    public static VectorDrawables get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
