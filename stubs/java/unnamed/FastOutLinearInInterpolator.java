// Stand-in for the support library's FastOutLinearInInterpolator: the material fast-out-linear-in curve.
package unnamed;

import android.view.animation.PathInterpolator;

public class FastOutLinearInInterpolator extends PathInterpolator {
    public FastOutLinearInInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
