/*
 * Coordinates still and video capture for an activity. The constructor registers the mixin with
 * the clock for lifecycle callbacks and subscribes three Task handlers to the message bus, one
 * each for image capture, video start and video stop. recordingFuture and recordingStartMillis are
 * the shared recording state: VideoSavedCallback reads the start time, onStop publishes a stop
 * event while the controller is recording, and onDestroy then waits for the pending future.
 * Failures from any path go through reportFailure, which logs to both loggers and then posts a
 * PendingAction to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CameraCaptureMixin implements CameraControl, Lifecycle, StartListener, Shutdownable, LifecycleListener2, StopListener {
    public final Activity activity;
    private final CaptureConfig captureConfig;
    public final ViewportCalculator captureSettings;
    public final CameraController cameraController;
    public final SceneRenderer cameraSession;
    public final SurveyEventSink clearcutLogger;
    public final MessageBus eventBus;
    public final EventLogger eventLogger;
    public final MediaUtil mediaStorage;
    public final Scheduler reviewGallery;
    public final SceneInterface sessionState;

    @Override
    public final void startCapture() {
        // Keeps the future from submitting captureConfig so stopCapture can hand it to
        // CoreUtils.getUnchecked; if stopCapture runs before any startCapture, that future is
        // still null.
        this.startFuture = this.futureExecutor.submit(this.captureConfig);
    }
    public final FutureExecutor futureExecutor;
    public final FileNamer fileNamer;
    public final MainThreadPoster taskRunner;
    /**
     * Read by isRecordingVideo and onDestroy, where null or done both mean no recording is
     * pending.
     */
    public eob recordingFuture;
    /**
     * VideoSavedCallback subtracts this from its stop time to get the logged duration in whole
     * seconds.
     */
    public long recordingStartMillis;
    private eob startFuture;
    public final OrientationLock permissionsHelper;
    /**
     * A pool of one thread built by SchedulerThreadFactory, so anything scheduled on it runs one
     * task at a time.
     */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, new SchedulerThreadFactory());
    public final Runnable pollTask = new Task(this, 14, null);
    public ScheduledFuture timeoutFuture;
    /**
     * Holds the three bus subscriptions made in the constructor.
     */
    private final ObjectHolder subscriptions = new ObjectHolder((char[]) null);

    /**
     * This and showFailure both go through reportFailure and differ only in the int handed to
     * PendingAction.
     */
    public final void reportImageFailure() {
        reportFailure("image_capture_unhandled_failure", 2132017296);
    }

    @Override
    public final void stopCapture() {
        CoreUtils.getUnchecked(this.startFuture);
    }


    /**
     * Asks the controller directly, so the answer is the camera's own recording state rather than
     * whether a recording future is pending.
     */
    public final boolean isVideoRecording() {
        cuk.y(ThreadChecks.isMainThread());
        return this.cameraController.isRecording();
    }

    /**
     * True only when recordingFuture is non-null and not yet done; a recording that never started
     * or has already finished gives false.
     */
    public final boolean isRecordingVideo() {
        cuk.y(ThreadChecks.isMainThread());
        eob future = this.recordingFuture;
        return (future == null || future.isDone()) ? false : true;
    }

    @Override
    public final void onStop() {
        // The stop is published on the bus, which reaches the VIDEO_CAPTURE_STOP subscription from
        // the constructor, rather than calling the controller here.
        if (isVideoRecording()) {
            this.eventBus.publish(AppEvent.VIDEO_CAPTURE_STOP);
        }
    }

    @Override
    public final void onDestroy() {
        if (isRecordingVideo()) {
            try {
                // Waits at most 5 seconds. A timeout is logged and the future is cancelled, and
                // any other exception is logged and swallowed so destruction carries on.
                this.recordingFuture.get(5L, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                Log.e("Ornament.CamCntrlMixin", "Waiting for video recording to stop timed out");
                this.recordingFuture.cancel(true);
            } catch (Exception e2) {
                Log.e("Ornament.CamCntrlMixin", "Exception caught waiting for recording to stop.", e2);
            }
        }
    }

    /**
     * Logs str as an error event, passes it to the survey sink, then posts a PendingAction
     * carrying i to the main-thread poster under the mixin's log tag.
     */
    private final void reportFailure(String str, int i) {
        AssetIds.logError(this.eventLogger, str);
        this.clearcutLogger.onSurveyDismissed(str);
        this.taskRunner.post("Ornament.CamCntrlMixin", new PendingAction(this, i, 0));
    }

    public final void showFailure(String str) {
        reportFailure(str, 2132017665);
    }

    public CameraCaptureMixin(Clock clock, Activity activity, MediaUtil mediaStorage, FutureExecutor futureExecutor, FileNamer fileNamer, MainThreadPoster taskRunner, CameraController cameraController, EventLogger eventLogger, SurveyEventSink clearcutLogger, CaptureConfig captureConfig, Scheduler reviewGallery, ViewportCalculator captureSettings, MessageBus eventBus, SceneRenderer cameraSession, SceneInterface sessionState, OrientationLock permissionsHelper, byte[] extra1, byte[] extra2, byte[] extra3) {
        cuk.o(true);
        cuk.n(activity);
        this.activity = activity;
        cuk.n(mediaStorage);
        this.mediaStorage = mediaStorage;
        cuk.n(futureExecutor);
        this.futureExecutor = futureExecutor;
        cuk.n(fileNamer);
        this.fileNamer = fileNamer;
        cuk.n(taskRunner);
        this.taskRunner = taskRunner;
        cuk.n(cameraController);
        this.cameraController = cameraController;
        this.captureConfig = captureConfig;
        cuk.n(reviewGallery);
        this.reviewGallery = reviewGallery;
        this.eventLogger = eventLogger;
        this.clearcutLogger = clearcutLogger;
        cuk.n(captureSettings);
        this.captureSettings = captureSettings;
        cuk.n(eventBus);
        this.eventBus = eventBus;
        cuk.n(cameraSession);
        this.cameraSession = cameraSession;
        cuk.n(sessionState);
        this.sessionState = sessionState;
        cuk.n(permissionsHelper);
        this.permissionsHelper = permissionsHelper;
        // Clock registration and the bus subscriptions come last, after every field is assigned,
        // so callbacks registered here find the mixin fully set.
        clock.addObserver(this);
        this.subscriptions.addItem(eventBus.subscribe(AppEvent.IMAGE_CAPTURE, new Task(this, 11)));
        this.subscriptions.addItem(eventBus.subscribe(AppEvent.VIDEO_CAPTURE_START, new Task(this, 12)));
        this.subscriptions.addItem(eventBus.subscribe(AppEvent.VIDEO_CAPTURE_STOP, new Task(this, 13)));
    }

    /**
     * Logs the recording twice: as a bundle event and as a VideoRecordingEvent. For example, j=12,
     * i=3, a portrait outward recording gives duration_sec 12, is_portrait 1 and inward_camera 0.
     * The proto gets frameCount 1, width toLegacyValue(3), height toLegacyIndex(4) and bitrate 12,
     * and is sent with code 14.
     */
    public final void logVideoRecordingResult(long j, int i, VideoCaptureData videoCaptureData, ProtoBuilder protoBuilder, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putLong("duration_sec", j);
        bundle.putString("status", cuk.N((i != 3 ? "" : "")));
        bundle.putLong("is_portrait", true != videoCaptureData.isPortrait ? 0L : 1L);
        bundle.putLong("inward_camera", true == videoCaptureData.isInward ? 1L : 0L);
        this.eventLogger.logEvent("video_recording", bundle);
        // The survey sink is reset before its event builder is fetched and filled further down.
        this.clearcutLogger.onReset();
        ProtoBuilder videoEventBuilder = VideoRecordingEvent.DEFAULT_INSTANCE.newBuilder();
        // frameCount receives the status code minus 2, so status 3 stores 1.
        int i2 = i - 2;
        if (videoEventBuilder.isBuilt) {
            videoEventBuilder.copyOnWrite();
            videoEventBuilder.isBuilt = false;
        }
        ((VideoRecordingEvent) videoEventBuilder.instance).frameCount = i2;
        // width gets the orientation choice (3 portrait, 4 otherwise) and height the
        // camera-direction choice (3 inward, 4 otherwise), as the assignments show.
        int legacyValue = ServiceUtils.toLegacyValue(true != videoCaptureData.isPortrait ? 4 : 3);
        ((VideoRecordingEvent) videoEventBuilder.instance).width = legacyValue;
        int legacyIndex = ServiceUtils.toLegacyIndex(true != videoCaptureData.isInward ? 4 : 3);
        ((VideoRecordingEvent) videoEventBuilder.instance).height = legacyIndex;
        VideoRecordingEvent videoRecordingEvent = (VideoRecordingEvent) videoEventBuilder.instance;
        // bitrate carries the duration j narrowed to int.
        videoRecordingEvent.bitrate = (int) j;
        // Asset placement is attached only when the caller supplied a builder; a null builder
        // leaves the field unset.
        if (protoBuilder != null) {
            AssetPlacement assetPlacement = (AssetPlacement) protoBuilder.build();
            assetPlacement.getClass();
            videoRecordingEvent.assetPlacement = assetPlacement;
        }
        SurveyEventSink clearcutLogger = this.clearcutLogger;
        ProtoBuilder eventBuilder = clearcutLogger.getEventBuilder();
        // Same guard as the video builder: copyOnWrite runs and isBuilt is cleared before the
        // instance is mutated.
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        OrnamentEvent ornamentEvent = (OrnamentEvent) eventBuilder.instance;
        VideoRecordingEvent builtEvent = (VideoRecordingEvent) videoEventBuilder.build();
        builtEvent.getClass();
        ornamentEvent.event = builtEvent;
        ornamentEvent.eventCase = 9;
        clearcutLogger.onEventStarted(eventBuilder, true != videoCaptureData.isInward ? 14 : 13);
    }
}
