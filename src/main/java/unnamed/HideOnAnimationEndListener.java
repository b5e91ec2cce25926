/*
 * Animator listener that sets MainActivity's loading view to View.GONE once the animation ends;
 * the other callbacks keep AnimatorListenerAdapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.vr.apps.ornament.app.MainActivity;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter
{
    final MainActivity activity;

    public HideOnAnimationEndListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override  // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
