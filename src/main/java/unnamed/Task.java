package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.ar.core.Session;
import com.google.vr.apps.ornament.app.MainActivity;

/**
 * Several small runnables folded into one; {@code kind} picks the job and the target its owner.
 * Kinds 2 to 5 are MainActivity's handlers of the camera events it subscribes to.
 */
public final class Task implements Runnable {
    private final int kind;
    private final Object target;

    public Task(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The third argument only picks this overload. */
    public Task(Object target, int kind, Object unused) {
        this(target, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
            case 3: {
                // The AR camera failed to start or to update: the camera can't be used, so the
                // user is told and the dialog's OK finishes the activity.
                ((MainActivity) target).dialogHelper.showPermissionDialog();
                return;
            }
            case 4: {
                // Switching facing restarts the session controller, whose restart switches the
                // tracking session to the other camera.
                ((MainActivity) target).rendererPresenter.listener.stop();
                return;
            }
            case 5: {
                // The first AR frame is in: the loading view fades out and goes, and the intro
                // plays; its end shows the content.
                MainActivity activity = (MainActivity) target;
                View loadingView = activity.loadingView;
                loadingView.animate().alpha(0f).setListener(new HideOnAnimationEndListener(activity));
                AnimationEndCallback introEnd = new AnimationEndCallback(activity);
                Drawable intro = activity.splashImage.getDrawable();
                if (intro instanceof Animatable2) {
                    ((Animatable2) intro).registerAnimationCallback(introEnd);
                    ((Animatable2) intro).start();
                } else {
                    introEnd.onAnimationEnd(intro);
                }
                return;
            }
            case 6: {
                // A session that was replaced is closed away from the thread that replaced it.
                ((Session) target).close();
                return;
            }
            default:
                throw new IllegalStateException("Task kind " + kind + " has no job here yet");
        }
    }
}
