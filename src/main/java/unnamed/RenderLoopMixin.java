/*
 * Drives the AR render loop across the app lifecycle, sharing a TrackingSession, the render
 * executor and the event bus. onStart subscribes to three bus events and onStop drops them.
 * onResume marks the app as in the foreground and starts the gyro-based stabilization channel,
 * while onPause stops the loop, pauses the session and tears the channel down. start() resumes the
 * session and queues the loop's first task on the render executor, requestRender queues per-frame
 * work while renderActive is set, and stop() restarts everything after committing the scene.
 * Session failures clear renderActive and post an AppEvent.
 */
package unnamed;

import android.content.Context;
import android.os.ConditionVariable;
import android.util.Log;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.app.stabilization.jni.EisJniImpl;
import com.google.vr.apps.ornament.app.trace.ProfileThreadId;

import java.util.concurrent.atomic.AtomicReference;

public final class RenderLoopMixin implements Lifecycle, LifecycleListener1, Resettable, LifecycleListener2, LifecycleListener4, SessionController {

    public final RenderThreadHelper renderExecutor;
    public final MainThreadPoster uiHandler;
    public final DebugOverlayData debugOverlay;
    public TrackingSession arSession;
    private final CameraController taskQueue;
    public final ViewportCalculator sessionProvider;
    public final SceneRenderer cameraSource;
    public final EventLogger sceneStore;
    public final SurveyEventSink sceneModel;
    public final SceneInterface sceneInterface;
    public final MessageBus eventBus;
    public final EisController gyroChannel;
    public final SessionMetrics tracker;
    public final MotionDetector config;
    /**
     * Holds the ImmutableSet returned by getView; it starts as EmptySets.EMPTY, so getView has a
     * set to return before any frame is stored.
     */
    public final AtomicReference currentFrame;
    /**
     * Set by onResume and cleared by onPause; start() will not resume the session while it is
     * false.
     */
    private boolean inForeground;
    public boolean initialized;
    /**
     * Gate for requestRender; handleFailure clears it.
     */
    public boolean renderActive;
    /**
     * Kept so that onStop can cancel each subscription; null means nothing is held.
     */
    private EventSubscription videoStopSubscription;
    private EventSubscription mitigationSubscription;
    private EventSubscription animationSubscription;
    public final FrameRateMonitor frameListeners;
    public final FrameRateMonitor stateListeners;
    public boolean stopRequested;
    /** Whether the last frame had planes; FrameProcessor posts PLANES_DETECTED/LOST on a change. */
    public boolean planesDetected;

    public RenderLoopMixin(Context context, Clock clock, MainThreadPoster uiHandler, RenderThreadHelper renderExecutor, ViewportCalculator sessionProvider, SceneRenderer cameraSource, CameraController taskQueue, SceneInterface sceneInterface, ResourceHub resourceHub, EventLogger sceneStore, SurveyEventSink sceneModel, MessageBus eventBus, DebugOverlayData debugOverlay, MotionDetector config, final byte[] unusedBytes1, final byte[] unusedBytes2, final byte[] unusedBytes3) {
        this.inForeground = false;
        this.currentFrame = new AtomicReference();
        this.renderActive = false;
        this.stopRequested = false;
        this.frameListeners = FrameRateMonitor.create();
        this.stateListeners = FrameRateMonitor.create();
        clock.register(this);
        Checks.checkNotNull(uiHandler);
        this.uiHandler = uiHandler;
        Checks.checkNotNull(renderExecutor);
        this.renderExecutor = renderExecutor;
        Checks.checkNotNull(taskQueue);
        this.taskQueue = taskQueue;
        Checks.checkNotNull(sessionProvider);
        this.sessionProvider = sessionProvider;
        Checks.checkNotNull(cameraSource);
        this.cameraSource = cameraSource;
        Checks.checkNotNull(sceneStore);
        this.sceneStore = sceneStore;
        Checks.checkNotNull(sceneModel);
        this.sceneModel = sceneModel;
        Checks.checkNotNull(sceneInterface);
        this.sceneInterface = sceneInterface;
        Checks.checkNotNull(eventBus);
        this.eventBus = eventBus;
        Checks.checkNotNull(debugOverlay);
        this.debugOverlay = debugOverlay;
        this.config = config;
        this.currentFrame.set(EmptySets.EMPTY);
        tracker = new SessionMetrics(this.sceneStore, this.sceneModel, new TextUtilsKt(), null);
        // The last flag is true only when the resource hub's Config4 mode equals 2.
        this.gyroChannel = new EisController(context, renderExecutor, new EisJniImpl(), ((Config4) resourceHub.config).mode == 2);
    }


    /**
     * renderActive is cleared before the event is posted, so handlers that read it see the loop as
     * inactive.
     */
    private final void handleFailure(AppEvent appEvent) {
        this.renderActive = false;
        this.eventBus.post(appEvent);
    }

    /**
     * Hands SessionLogTask a ConditionVariable on the render executor and waits at most 250 ms for
     * it to be opened. On timeout it only logs, so callers carry on without confirmation that
     * rendering stopped.
     */
    private final void stopRenderLoop() {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.renderExecutor.execute(new SessionLogTask(this, conditionVariable));
        if (!conditionVariable.block(250)) {
            Log.e("Ornament.RenderLoopMixin", "Timeout waiting to stop rendering.");
        }
    }

    @Override
    public final ImmutableSet getView() {
        return (ImmutableSet) this.currentFrame.get();
    }

    @Override
    public final void onPause() {
        // Cleared first, so a later start() will not resume the session until onResume runs again.
        this.inForeground = false;
        stopRenderLoop();
        TrackingSession trackingSession = this.arSession;
        if (trackingSession != null) {
            trackingSession.pause();
        }
        EisController eisController = this.gyroChannel;
        // When stabilization is available, the channel stops at once and the native EIS handle is
        // destroyed later on the controller's own executor (TaskRunnable3 case 7).
        if (eisController.available) {
            eisController.channel.stop();
            eisController.executor.execute(new TaskRunnable3(eisController, 7));
        }
    }

    @Override
    public final void onResume() {
        this.inForeground = true;
        // The camera dimensions are captured here and passed to EisStartTask.
        SizeSpec cameraSize = this.sessionProvider.getCameraSize();
        EisController eisController = this.gyroChannel;
        int width = cameraSize.getWidth();
        int height = cameraSize.getHeight();
        ThreadChecks.assertInitialized();
        if (eisController.available) {
            // On failure only a warning is logged, and EisStartTask is not queued.
            if (!eisController.channel.start()) {
                Log.w(EisController.TAG, "Failed to start the gyro channel.");
            } else {
                eisController.executor.execute(new EisStartTask(eisController, width, height, 0));
            }
        }
    }

    @Override
    public final void onStart() {
        // The video-stop subscription fires once. The other two stay active until onStop().
        this.videoStopSubscription = this.eventBus.subscribeOnce(AppEvent.VIDEO_CAPTURE_STOP, new TaskRunnable3(this, 1));
        this.mitigationSubscription = this.eventBus.subscribe(AppEvent.SHOW_INWARD_MITIGATION_MESSAGE, new BundleEventListener(this, 1));
        this.animationSubscription = this.eventBus.subscribe(AppEvent.STICKER_PLAYED_ANIMATION, new BundleEventListener(this, 0));
    }

    @Override
    public final void onStop() {
        // Each subscription is cancelled and nulled, so a second onStop, or one without a prior
        // onStart, does nothing further.
        Checks.checkOnThread(ThreadChecks.currentThread());
        EventSubscription eventSubscription = this.videoStopSubscription;
        if (eventSubscription != null) {
            eventSubscription.unsubscribe();
            this.videoStopSubscription = null;
        }
        EventSubscription eventSubscription2 = this.mitigationSubscription;
        if (eventSubscription2 != null) {
            eventSubscription2.unsubscribe();
            this.mitigationSubscription = null;
        }
        EventSubscription eventSubscription3 = this.animationSubscription;
        if (eventSubscription3 != null) {
            eventSubscription3.unsubscribe();
            this.animationSubscription = null;
        }
    }

    @Override
    public final void setListener(TrackingSession trackingSession) {
        Checks.checkNotNull(trackingSession);
        // Only sessions whose camera config reports support are accepted; otherwise checkArgument
        // fails and arSession keeps its old value.
        Checks.checkArgument(trackingSession.cameraConfig().isSupported());
        this.arSession = trackingSession;
    }

    public SuggestionEngine listener;

    @Override
    public final void start() {
        Checks.checkOnThread(ThreadChecks.currentThread());
        // Without a session set by setListener, start() silently does nothing.
        if (this.arSession == null) {
            return;
        }
        if (this.inForeground) {
            try {
                this.arSession.resume();
            } catch (RuntimeException e) {
                // A failing resume clears renderActive and posts AR_CAMERA_FAILED_TO_START instead
                // of propagating, and the render task is not queued.
                Log.e("Ornament.RenderLoopMixin", "Unexpected exception caught when starting ARCore, attempting to restart", e);
                handleFailure(AppEvent.AR_CAMERA_FAILED_TO_START);
                return;
            }
            SizeSpec cameraSize = this.sessionProvider.getCameraSize();
            this.renderExecutor.execute(new TaskRunner(this, cameraSize, 6));
        } else {
            Log.w("Ornament.RenderLoopMixin", "Not starting the render loop due to no longer in foreground.");
        }
    }

    /**
     * Restarts the loop: it waits for rendering to stop, commits the scene, resets the session,
     * then runs start(), which resumes again only if the app is still in the foreground. arSession
     * must be set, since reset() is called on it without a check.
     */
    @Override
    public final void stop() {
        stopRenderLoop();
        this.sceneInterface.commit();
        this.arSession.reset();
        start();
    }

    /**
     * Public entry for update errors; it only reports the error and leaves the session itself
     * untouched.
     */
    public final void onArUpdateFailure(Exception exception) {
        Log.e("Ornament.RenderLoopMixin", "Unexpected exception caught when updating ARCore, attempting to restart", exception);
        handleFailure(AppEvent.AR_CAMERA_UPDATE_FAILURE);
    }

    /**
     * Does nothing unless renderActive is set. With a session, it asks the camera controller to
     * render a frame through Delegate and posts DispatchRunnable3 task 14 to the main thread; Task
     * 20 goes to the render executor whether or not a session exists.
     */
    public final void requestRender() {
        if (this.renderActive) {
            if (this.arSession != null) {
                ProfileThreadId.MAIN.getClass();
                this.taskQueue.renderFrame(new Delegate(this));
                MainThreadPoster mainThreadPoster = this.uiHandler;
                mainThreadPoster.mainHandler.post(new DispatchRunnable3(mainThreadPoster, 14));
            }
            this.renderExecutor.execute(new Task(this, 20));
        }
    }

    @Override
    public final void setSessionConfig(SuggestionEngine sessionConfig) {
        this.listener = sessionConfig;
    }
}
