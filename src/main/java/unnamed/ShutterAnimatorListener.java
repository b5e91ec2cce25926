/*
 * When an animation on the shutter button ends, runs the button's pending action, if there is one,
 * and then resets the button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;

public final class ShutterAnimatorListener
  extends AnimatorListenerAdapter
{
  final UnifiedShutterButton button;

  public ShutterAnimatorListener(UnifiedShutterButton button)
  {
    this.button = button;
  }
  
  @Override
  public final void onAnimationEnd(final Animator animation)
  {
    Runnable pendingAction = button.pendingAction;
    if (pendingAction != null) {
      pendingAction.run();
    }
    // reset runs after the action, and it runs whether or not an action was set.
    button.reset();
  }
}
