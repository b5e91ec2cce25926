// Stand-in for the support library's LinearOutSlowInInterpolator: the material linear-out-slow-in curve.
package unnamed;

import android.view.animation.PathInterpolator;

public class LinearOutSlowInInterpolator extends PathInterpolator {
    public LinearOutSlowInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}
