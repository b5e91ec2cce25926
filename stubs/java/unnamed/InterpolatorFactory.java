// Stand-in for the support library's path interpolator factory: cubic-bezier and path interpolators.
package unnamed;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static PathInterpolator c(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    public static PathInterpolator a(Path path) {
        return new PathInterpolator(path);
    }
}
