// Stand-in for the support library's DrawableWrapper: a drawable that shows another one.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class DrawableHost extends DrawableWrapper {
    public DrawableHost(Drawable drawable) {
        super(drawable);
    }
}
