/*
 * Animatable2 callback that, when a drawable animation ends, marks MainActivity's content visible,
 * starts camera stats recording and posts a refresh event on the activity's event bus.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import com.google.vr.apps.ornament.app.MainActivity;

public final class AnimationEndCallback extends Animatable2.AnimationCallback
{
    final MainActivity activity;
    public AnimationEndCallback(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onAnimationEnd(Drawable drawable)
    {
        super.onAnimationEnd(drawable);
        // The check fails when this runs off the main thread, before any activity state is
        // changed.
        StateChecks.checkState(ThreadChecks.isMainThread());
        activity.contentVisible = true;
        activity.rendererPresenter.cameraSource.startStatsRecording();
        activity.eventBus.post(AppEvent.DIR_APP_REFRESH);
    }
}
