/*
 * Holds the objects needed once a drawing surface exists and signals that moment: surfaceCreated
 * opens surfaceReady, and TaskRunnable3 task 2 blocks on that condition until it opens. The
 * callback removes itself on the first creation, so later surface events are not delivered to it.
 * The changed and destroyed callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.ConditionVariable;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class SurfaceReadyCallback implements SurfaceHolder.Callback {

    /**
     * A weak reference, so this callback does not keep the activity reachable.
     */
    public final WeakReference activityRef;
    public final FutureExecutor executor;
    public final SessionController listener;
    public final CameraController eventHub;
    public final ReadyListener displayHost;
    public final SceneInterface sceneInterface;
    public final SceneRenderer cameraSource;
    public final MainThreadPoster uiHandler;
    /**
     * A ConditionVariable stays open once opened until it is closed, and nothing here closes it,
     * so threads that block after creation return at once.
     */
    public final ConditionVariable surfaceReady;
    public WeakReference surfaceHolderRef;
    public PendingFuture renderTarget;

    static {
        SurfaceReadyCallback.class.getSimpleName();
    }

    /**
     * Most dependencies are null-checked, but sceneInterface and displayHost are stored without a
     * check.
     */
    public SurfaceReadyCallback(Activity activity, MainThreadPoster uiHandler, FutureExecutor executor, SessionController sessionController, final SceneRenderer cameraSource, final CameraController eventHub, SceneInterface sceneInterface, ReadyListener displayHost, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3, byte[] unusedBytes4) {
        this.surfaceReady = new ConditionVariable();
        this.surfaceHolderRef = new WeakReference(null);
        this.activityRef = new WeakReference(activity);
        Checks.checkNotNull(uiHandler);
        this.uiHandler = uiHandler;
        Checks.checkNotNull(executor);
        this.executor = executor;
        Checks.checkNotNull(sessionController);
        this.listener = sessionController;
        Checks.checkNotNull(cameraSource);
        this.cameraSource = cameraSource;
        Checks.checkNotNull(eventHub);
        this.eventHub = eventHub;
        this.sceneInterface = sceneInterface;
        this.displayHost = displayHost;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceReady.open();
        surfaceHolder.removeCallback(this);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

}
