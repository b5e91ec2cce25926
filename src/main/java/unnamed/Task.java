package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.google.ar.core.Session;
import com.google.vr.apps.ornament.app.MainActivity;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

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
            case 11: {
                // A tap on the shutter: the next rendered frame is read back and saved off the
                // main thread.
                CameraCaptureMixin mixin = (CameraCaptureMixin) target;
                TaskFuture saved = mixin.futureExecutor.catching(
                        new ImageSavedCallback(mixin), mixin.cameraController.captureImage());
                mixin.futureExecutor.addCallback(saved,
                        () -> Log.w("Ornament.CamCntrlMixin", "Image capture cancelled."),
                        new EventHandler(mixin, 7));
                return;
            }
            case 12: {
                // A held shutter: the recording starts into a new internal file, and its elapsed
                // time is published while it lasts.
                CameraCaptureMixin mixin = (CameraCaptureMixin) target;
                if (mixin.isVideoRecording() || mixin.isRecordingVideo()) {
                    Log.w("Ornament.CamCntrlMixin", "Video recording already in progress.");
                    return;
                }
                OptionalValue file = mixin.mediaStorage.createInternalFile("VID_", ".mp4");
                if (!file.e()) {
                    Log.e("Ornament.CamCntrlMixin", "Failed to generate a new video file.");
                    mixin.showFailure("video_file_failure");
                    return;
                }
                mixin.cameraController.startRecording(mixin.fileNamer.newVideoRequest((File) file.b(),
                        mixin.captureSettings.getCameraSize(), mixin.mediaStorage.createAudioFormat()));
                mixin.cameraSession.startStatsRecording();
                mixin.recordingStartMillis = SystemClock.elapsedRealtime();
                mixin.timeoutFuture = mixin.executor.scheduleAtFixedRate(
                        mixin.pollTask, 0, 500, TimeUnit.MILLISECONDS);
                mixin.eventBus.publish(AppEvent.VIDEO_CAPTURE_START_SUCCESS);
                return;
            }
            case 13: {
                // The shutter let go: the encoder finishes the file, which is then saved. A
                // recording that could not be finished reaches the failure handler.
                CameraCaptureMixin mixin = (CameraCaptureMixin) target;
                if (!mixin.isVideoRecording()) {
                    Log.w("Ornament.CamCntrlMixin", "No video recording to stop.");
                    return;
                }
                if (mixin.timeoutFuture != null) {
                    mixin.timeoutFuture.cancel(false);
                    mixin.timeoutFuture = null;
                }
                long stopMillis = SystemClock.elapsedRealtime();
                TaskFuture saved = mixin.futureExecutor.catching(
                        new VideoSavedCallback(mixin, stopMillis), mixin.cameraController.stopRecording());
                mixin.recordingFuture = saved;
                EventHandler failureHandler = new EventHandler(mixin, 6);
                mixin.futureExecutor.addCallback(saved,
                        () -> failureHandler.onResult(new CancellationException("Video recording was not finished.")),
                        failureHandler);
                return;
            }
            case 14: {
                // Runs on the mixin's scheduler while recording.
                CameraCaptureMixin mixin = (CameraCaptureMixin) target;
                Bundle extras = new Bundle();
                extras.putLong("elapsed_time_ms", SystemClock.elapsedRealtime() - mixin.recordingStartMillis);
                mixin.eventBus.publishWithExtras(AppEvent.VIDEO_CAPTURE_UPDATE, extras);
                return;
            }
            case 17:
            case 18: {
                // The scene is reset (SceneInterface2.commit and clear): the renderer drops every
                // asset it holds.
                OrnamentSession session = (OrnamentSession) target;
                if (session.nativeHandle != 0) {
                    session.nativeImpl.nativeResetScene(session.nativeHandle);
                }
                return;
            }
            case 19: {
                // A recording ended: the frame rates of the frames rendered while encoding are
                // logged, and counted afresh for the next recording.
                RenderLoopMixin loop = (RenderLoopMixin) target;
                Bundle stats = new Bundle();
                FrameRateMonitor.writeToBundle(loop.stateListeners.snapshot(), stats);
                Log.i("Ornament.RenderLoopMixin", "Recording frame stats: " + stats);
                loop.stateListeners.reset(30);
                return;
            }
            case 20: {
                // The render loop: each frame queues the next one while rendering is active.
                ((RenderLoopMixin) target).requestRender();
                return;
            }
            default:
                throw new IllegalStateException("Task kind " + kind + " has no job here yet");
        }
    }
}
