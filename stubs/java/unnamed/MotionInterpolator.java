// Stand-in for the support library's FastOutSlowInInterpolator: the standard material easing curve.
package unnamed;

import android.view.animation.PathInterpolator;

public final class MotionInterpolator extends PathInterpolator {
  public MotionInterpolator() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}
