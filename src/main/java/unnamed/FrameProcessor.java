/*
 * Runs one AR update between beginFrame and endFrame on a presentation target. It asks the AR
 * session to start tracking at the given size with overlay flags. On success it fills the returned
 * ArFrame with a gyro clock sample, motion and activity state, then passes the frame on to anchor,
 * placement and sentiment logging, plane events, the debug overlay, session metrics, the
 * visible-asset set and the suggestion handler. A session failure ends early with a frame that
 * holds only timing. Later steps read loop state that earlier steps changed, such as
 * planesDetected and the anchor result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.app.motiondetector.PhysicalActivityDetector;
import com.google.vr.apps.ornament.app.trace.ProfileThreadId;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

/**
 * Captures its inputs at construction and does all its work in apply, which takes the
 * PresentationTarget as its argument and returns VoidResult.VALUE on every return path.
 */
public final class FrameProcessor implements ListenableResult {
    public final RenderCapturer owner;
    /**
     * Its target is cast to RenderLoopMixin, which supplies the session, camera source, overlay,
     * metrics and listeners used below.
     */
    public final Delegate state;
    /**
     * Width and height handed to startTracking.
     */
    public final SizeSpec size;
    /**
     * When true, ANCHORS is left out of the tracking flags, the frame is marked noAnchors, and
     * stateListeners also receive the frame.
     */
    public final boolean noAnchors;

    @Override
    public final Object apply(Object o) {
        RenderCapturer owner = this.owner;
        Delegate state = this.state;
        SizeSpec size = this.size;
        boolean noAnchors = this.noAnchors;
        PresentationTarget presentation = (PresentationTarget) o;
        owner.checkGlError("focus-submit");
        // Each handled return path below ends the frame and sets the owner's arFrame, so begin and end
        // stay paired.
        presentation.beginFrame();
        RenderLoopMixin loop = (RenderLoopMixin) state.target;
        boolean enabled = loop.debugOverlay.isEnabled();
        // Flags start empty and each is added only when its condition holds, so with anchors off,
        // the overlay disabled and segmentation off, tracking starts with no flags.
        EnumSet flags = EnumSet.noneOf(OverlayType.class);
        if (!noAnchors) {
            flags.add(OverlayType.ANCHORS);
        }
        if (enabled) {
            flags.add(OverlayType.DEBUG_DATA);
        }
        if (loop.cameraSource.isSegmentationEnabled()) {
            flags.add(OverlayType.BG_SEGMENTATION);
        }
        // The isShared check followed by copyMessage comes before every write to a builder's
        // message in this method.
        ProtoBuilder timingBuilder = FrameTiming.DEFAULT_INSTANCE.newBuilder();
        if (timingBuilder.isShared) {
            timingBuilder.copyMessage();
            timingBuilder.isShared = false;
        }
        ((FrameTiming) timingBuilder.message).startNanos = -1L;
        FrameTiming timing = (FrameTiming) timingBuilder.buildPartial();
        OptionalValue result;
        ArFrame frame;
        try {
            // startTracking can throw or return an empty result, and the two cases are handled
            // differently below.
            result = loop.arSession.startTracking(size.getWidth(), size.getHeight(), flags);
        } catch (Exception e) {
            // The failure is reported to the loop first. A timing-only frame is then published and
            // the method returns without touching anchors, metrics or listeners.
            loop.onArUpdateFailure(e);
            ProtoBuilder frameBuilder = ArFrame.DEFAULT_INSTANCE.newBuilder();
            if (frameBuilder.isShared) {
                frameBuilder.copyMessage();
                frameBuilder.isShared = false;
            }
            ArFrame frameMsg = (ArFrame) frameBuilder.message;
            // getClass works as a null check here: a null timing throws NullPointerException
            // before it can be stored.
            timing.getClass();
            frameMsg.timing = timing;
            frame = (ArFrame) frameBuilder.buildPartial();
            owner.arFrame = frame;
            presentation.endFrame();
            return VoidResult.VALUE;
        }
        // An empty result also yields a timing-only frame, but unlike the exception path it skips
        // onArUpdateFailure and falls through to the shared ending at the bottom of the method.
        if (!result.isPresent()) {
            ProtoBuilder frameBuilder = ArFrame.DEFAULT_INSTANCE.newBuilder();
            if (frameBuilder.isShared) {
                frameBuilder.copyMessage();
                frameBuilder.isShared = false;
            }
            ArFrame frameMsg = (ArFrame) frameBuilder.message;
            timing.getClass();
            frameMsg.timing = timing;
            frame = (ArFrame) frameBuilder.buildPartial();
        } else {
            ProtoBuilder frameBuilder = (ProtoBuilder) result.get();
            FrameTiming existing = ((ArFrame) frameBuilder.message).timing;
            // The deadline is start plus three quarters of the margin plus half the window, with
            // default values used when the frame has no timing. For example, start 1,000,000,
            // margin 401 and window 200 give 1,000,000 + 300 (300.75 truncated) + 100 = 1,000,400.
            long deadline = (existing == null ? FrameTiming.DEFAULT_INSTANCE : existing).startNanos
                    + (long) ((existing == null ? FrameTiming.DEFAULT_INSTANCE : existing).marginNanos * 0.75F)
                    + (existing == null ? FrameTiming.DEFAULT_INSTANCE : existing).windowNanos / 2L;
            EisController gyro = loop.gyroChannel;
            // The clock sample starts at the gyro's last timestamp, so it keeps that value when
            // polling is skipped because the gyro is disabled or has no timestamp yet (0).
            ProtoBuilder clockBuilder = FrameClock.DEFAULT_INSTANCE.newBuilder();
            long lastTimestamp = gyro.lastTimestamp;
            if (clockBuilder.isShared) {
                clockBuilder.copyMessage();
                clockBuilder.isShared = false;
            }
            ((FrameClock) clockBuilder.message).timestamp = lastTimestamp;
            if (gyro.enabled && gyro.lastTimestamp != 0L) {
                // Poll the gyro clock until it reaches the frame deadline, for at most 5 ms.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long sampleTime;
                long elapsed;
                // The body runs at least once, even if the deadline has already passed, and each
                // readSamples call is handed clockBuilder.
                do {
                    sampleTime = gyro.channel.readSamples(clockBuilder);
                    elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
                } while (sampleTime < deadline && elapsed < 5L);
            }
            FrameClock clockSample = (FrameClock) clockBuilder.buildPartial();
            if (frameBuilder.isShared) {
                frameBuilder.copyMessage();
                frameBuilder.isShared = false;
            }
            ArFrame frameMsg = (ArFrame) frameBuilder.message;
            clockSample.getClass();
            frameMsg.clockSample = clockSample;
            frameMsg.noAnchors = noAnchors;
            // A frame built from a tracking result is never marked stale here, and noAnchors is
            // copied from this processor.
            frameMsg.stale = false;
            MotionDetector motion = loop.config;
            // Motion counts as active only when linear or rotational motion is detected and
            // accuracy is reliable, so motion with unreliable accuracy gives false.
            frameMsg.motionActive =
                    (motion.linearMotionDetected || motion.rotationDetected) && motion.accuracyReliable;
            int activity = PhysicalActivityDetector.currentActivity;
            // An activity value of 1 throws out of apply. Other values are shifted down by two, so
            // 2 becomes 0 and 5 becomes 3.
            if (activity == 1) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            activity -= 2;
            frameMsg.activityType = activity;
            frame = (ArFrame) frameBuilder.buildPartial();
            // The log line and FIRST_AR_FRAME happen only while initialized is false, which is the
            // first tracked frame this loop sees.
            if (!loop.initialized) {
                loop.initialized = true;
                Log.i("Ornament.RenderLoopMixin", "Received first AR frame.");
                loop.eventBus.record(AppEvent.FIRST_AR_FRAME);
            }
            // A null result from createAnchor skips anchor, placement and sentiment handling.
            // Later steps then use zero render anchors and pass no sentiments to the metrics.
            SessionConfig2 anchorResult = loop.cameraSource.createAnchor(frame);
            if (anchorResult != null) {
                // Asset ids are collected in anchor order with duplicates kept, and go to the
                // scene before the session gets the new listener.
                List list = new ArrayList<>();
                Iterator anchors = anchorResult.anchors.iterator();
                while (anchors.hasNext()) {
                    list.add(Long.valueOf(((AnchorProto) anchors.next()).assetId));
                }
                loop.sceneInterface.setAssets(list);
                try {
                    loop.arSession.setListener(anchorResult);
                } catch (Exception e) {
                    loop.onArUpdateFailure(e);
                    ProtoBuilder frameBuilder1 = ArFrame.DEFAULT_INSTANCE.newBuilder();
                    if (frameBuilder1.isShared) {
                        frameBuilder1.copyMessage();
                        frameBuilder1.isShared = false;
                    }
                    ArFrame failedMsg = (ArFrame) frameBuilder1.message;
                    timing.getClass();
                    failedMsg.timing = timing;
                    frame = (ArFrame) frameBuilder1.buildPartial();
                    owner.arFrame = frame;
                    presentation.endFrame();
                    return VoidResult.VALUE;
                }
                List assets = anchorResult.assets;
                if (!assets.isEmpty()) {
                    // Each placement logs a placement_anchoring event and starts a survey event
                    // carrying the same asset id, count and placement type names.
                    for (AssetPlacement asset : (List<AssetPlacement>) assets) {
                        String assetId = AssetIds.toAssetId(asset.id);
                        Bundle bundle = new Bundle();
                        bundle.putString("asset_id", assetId);
                        bundle.putLong("placement_count", asset.count);
                        // A placement type that maps to 0 is named as type 1 instead. The same
                        // substitution is made for the final type, and again for both when the
                        // survey content is built.
                        int userType = ProtoEnums.toPlacementType(asset.userType);
                        if (userType == 0) {
                            userType = 1;
                        }
                        bundle.putString("placement_user_type", ProtoEnums.placementTypeName(userType));
                        int finalType = ProtoEnums.toPlacementType(asset.finalType);
                        if (finalType == 0) {
                            finalType = 1;
                        }
                        bundle.putString("placement_final_type", ProtoEnums.placementTypeName(finalType));
                        loop.sceneStore.logEvent("placement_anchoring", bundle);
                        loop.sceneModel.onReset();
                        SurveyEventSink sceneModel = loop.sceneModel;
                        ProtoBuilder eventBuilder = sceneModel.getEventBuilder();
                        ProtoBuilder builder = SurveyContentProto.DEFAULT_INSTANCE.newBuilder();
                        if (builder.isShared) {
                            builder.copyMessage();
                            builder.isShared = false;
                        }
                        SurveyContentProto scp = (SurveyContentProto) builder.message;
                        assetId.getClass();
                        scp.id = assetId;
                        scp.count = asset.count;
                        int userType2 = ProtoEnums.toPlacementType(asset.userType);
                        if (userType2 == 0) {
                            userType2 = 1;
                        }
                        String userType2Str = ProtoEnums.placementTypeName(userType2);
                        if (builder.isShared) {
                            builder.copyMessage();
                            builder.isShared = false;
                        }
                        scp = (SurveyContentProto) builder.message;
                        userType2Str.getClass();
                        scp.userType = userType2Str;
                        int finalType2 = ProtoEnums.toPlacementType(asset.finalType);
                        if (finalType2 == 0) {
                            finalType2 = 1;
                        }
                        String finalType2Str = ProtoEnums.placementTypeName(finalType2);
                        if (builder.isShared) {
                            builder.copyMessage();
                            builder.isShared = false;
                        }
                        scp = (SurveyContentProto) builder.message;
                        finalType2Str.getClass();
                        scp.finalType = finalType2Str;
                        if (eventBuilder.isShared) {
                            eventBuilder.copyMessage();
                            eventBuilder.isShared = false;
                        }
                        // The content is built only after both type names are set, then stored as
                        // the event with eventCase 4 before onEventStarted gets the builder with
                        // 10.
                        SurveyEvent event = (SurveyEvent) eventBuilder.message;
                        SurveyContentProto content = (SurveyContentProto) builder.buildPartial();
                        SurveyEvent defaultEvent = SurveyEvent.DEFAULT_INSTANCE;
                        content.getClass();
                        event.event = content;
                        event.eventCase = 4;
                        sceneModel.onEventStarted(eventBuilder, 10);
                    }
                }
                // The direction is read from the tracked frame. An unknown number maps to
                // UNRECOGNIZED, which never equals INWARD.
                CameraDirection direction = CameraDirection.forNumber(frame.cameraDirection);
                // This applies only to inward-facing frames. The first sentiment that is not SAD,
                // including unrecognized values, records one event per frame; each sentiment up to
                // it goes to the screen (FuncamUiController shows its emotion).
                if ((direction == null ? CameraDirection.UNRECOGNIZED : direction) == CameraDirection.INWARD
                        && !anchorResult.sentiments.isEmpty()) {
                    List sentimentsList = anchorResult.sentiments;
                    // For sentiments SAD, SAD and then any other value, three SENTIMENT_DETECTED
                    // posts go out and INWARD_SENTIMENT_DETECTED is recorded once. An all-SAD list
                    // posts every entry and records nothing.
                    for (int i1 = 0; i1 < sentimentsList.size(); i1++) {
                        Emotion emotionEnum = Emotion.forNumber(((Sentiment) sentimentsList.get(i1)).sentimentConfidence);
                        if (emotionEnum == null) {
                            emotionEnum = Emotion.UNRECOGNIZED;
                        }
                        Bundle sentiment = new Bundle();
                        sentiment.putSerializable("sentiment", emotionEnum);
                        loop.eventBus.post(AppEvent.SENTIMENT_DETECTED, sentiment);
                        if (emotionEnum != Emotion.SAD) {
                            loop.eventBus.record(AppEvent.INWARD_SENTIMENT_DETECTED);
                            break;
                        }
                    }
                }
            }
            boolean hasPlanes = loop.arSession.isTracking();
            // Plane events fire only on a change. A run of frames with planes records
            // PLANES_DETECTED once, and the first frame without them records PLANES_LOST.
            if (loop.planesDetected != hasPlanes) {
                loop.planesDetected = hasPlanes;
                if (hasPlanes) {
                    loop.eventBus.record(AppEvent.PLANES_DETECTED);
                } else {
                    loop.eventBus.record(AppEvent.PLANES_LOST);
                }
            }
            // Camera metrics are read on every tracked frame, because both the overlay and the
            // plane counter in the metrics below use them.
            ArCameraMetrics metrics = loop.arSession.planeConfig();
            // Frame listeners and the overlay are updated only when an anchor result exists and
            // reports AR state.
            if (anchorResult != null && anchorResult.hasArState) {
                float focal = loop.cameraSource.getCurrentFps();
                int rotation = loop.cameraSource.getAssetCount(false);
                double focalValue = focal;
                // Recording must happen on the render thread, and this check runs before either
                // listener set is touched.
                Checks.checkState(loop.renderExecutor.isOnRenderThread());
                loop.frameListeners.recordFrame(focalValue, rotation);
                if (noAnchors) {
                    loop.stateListeners.recordFrame(focalValue, rotation);
                }
                if (enabled) {
                    DebugOverlayData h = loop.debugOverlay;
                    Point2 pose = frame.cameraPose;
                    // A missing pose or position falls back to the default instance, so the
                    // overlay gets a translation even for a frame without a pose.
                    PositionProto cameraPos = (pose == null ? Point2.DEFAULT_INSTANCE : pose).position;
                    DebugOverlayData data = h.setCameraTranslation(cameraPos == null ? PositionProto.DEFAULT_INSTANCE : cameraPos)
                            .setGenericDebugOutput(loop.cameraSource.getStatusText(loop.debugOverlay.isVerbose()))
                            .setStats(loop.cameraSource.getDebugOverlayStats()).setTracking(frame.tracking)
                            .setFloorDetected(loop.arSession.isTracking());
                    Selection selection = anchorResult.selection;
                    int placementType = ProtoEnums.toPlacementType(
                            (selection == null ? Selection.DEFAULT_INSTANCE : selection).placementType);
                    DebugOverlayData data2 = data
                            .setSelectionPlacementType(ProtoEnums.placementTypeName(placementType == 0 ? 1 : placementType))
                            .setArCameraMetrics(metrics);
                    // Labels are joined one per line as the label, a dash and the score to two
                    // decimals. For example, floor with score 0.875 gives "floor - 0.88", and no
                    // annotations leave the text empty.
                    String labels = "";
                    AnnotationList sceneLabels = frame.sceneLabels;
                    if (sceneLabels != null) {
                        for (Annotation2 annotation : (Iterable<Annotation2>) sceneLabels.annotations) {
                            labels = labels.concat(String.valueOf(
                                    String.format("%s - %4.2f\n", annotation.label, Float.valueOf(annotation.score))));
                        }
                    }
                    data2.setSceneLabels(labels);
                    // When the overlay is visible the three profile graphs are cleared. The texts
                    // are cleared only if the profile is also visible.
                    if (loop.debugOverlay.isVisible()) {
                        DebugOverlayData overlay = loop.debugOverlay;
                        ProfileThreadId id = ProfileThreadId.MAIN;
                        overlay.setProfileGraphMain(null);
                        loop.debugOverlay.setProfileGraphUi(null);
                        loop.debugOverlay.setProfileGraphGpu(null);
                        if (loop.debugOverlay.isProfileVisible()) {
                            loop.debugOverlay.setProfileTextMain(null);
                            loop.debugOverlay.setProfileTextUi(null);
                            loop.debugOverlay.setProfileTextGpu(null);
                        }
                    }
                    MainThreadPoster uiHandler = loop.uiHandler;
                    DebugOverlayData overlay = loop.debugOverlay;
                    // The overlay refresh is posted to the UI handler instead of running here,
                    // after the render-thread check above.
                    uiHandler.post("Ornament.RenderLoopMixin:debugDataRefresh", new TaskRunnable3(overlay, 0));
                }
            }
            SessionMetrics metricsTracker = loop.tracker;
            boolean tracking = frame.tracking;
            int trackingPlanes = metrics.trackingPlaneCount;
            int anchorCount = frame.anchors.size();
            ProtoList sentiments = anchorResult == null ? null : anchorResult.sentiments;
            // trackingLostMillis is refreshed on every tracking frame, so it holds the last time
            // tracking was seen. When tracking returns after a lapse, the gap is added to
            // notTrackingMillis; for example, last tracked at 1,000 ms and resumed at 1,600 ms
            // adds 600.
            if (tracking) {
                TextUtilsKt textUtils = metricsTracker.textUtils;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (!metricsTracker.isTracking) {
                    long l = uptimeMillis - metricsTracker.trackingLostMillis;
                    metricsTracker.notTrackingMillis += l;
                    // The first gap becomes the time to initial tracking and does not count toward
                    // the maximum. Later gaps update maxNotTrackingMillis.
                    if (!metricsTracker.hasInitialTracking) {
                        metricsTracker.timeToInitialTrackingMillis = l;
                        metricsTracker.hasInitialTracking = true;
                    } else {
                        metricsTracker.maxNotTrackingMillis = Math.max(l, metricsTracker.maxNotTrackingMillis);
                    }
                }
                metricsTracker.trackingLostMillis = uptimeMillis;
            }
            // The tracking state, the plane-frame sum and the frame count update on every tracked
            // frame, whether it is tracking or not.
            metricsTracker.isTracking = tracking;
            metricsTracker.trackedPlaneFrames += (long) trackingPlanes;
            metricsTracker.frameCount += 1L;
            if (sentiments != null) {
                metricsTracker.statsCounter.recordFaces(sentiments, anchorCount);
            }
            // Without an anchor result the visible-asset set is built empty and still replaces the
            // current one.
            int size2 = anchorResult == null ? 0 : anchorResult.renderAnchors.size();
            // The size is checked before it builds the set of visible assets.
            SizeChecks.checkSize(size2, "expectedSize");
            ImmutableSetBuilder list = new ImmutableSetBuilder();
            for (int i = 0; i < size2; i++) {
                list.add(((AnchorProto) anchorResult.renderAnchors.get(i)).assetId);
            }
            loop.currentFrame.set(list.build());
            SuggestionEngine listener = loop.listener;
            // The suggestion engine gets the frame as a message with what 1 on its own handler,
            // only when a listener is set.
            if (listener != null) {
                Message message = new Message();
                message.what = 1;
                message.obj = frame;
                ((SuggestionEngine) listener).handler.sendMessage(message);
            }
        }
        owner.arFrame = frame;
        presentation.endFrame();
        return VoidResult.VALUE;
    }

    public FrameProcessor(RenderCapturer owner, Delegate state, SizeSpec size, boolean noAnchors, byte[] bs) {
        this.owner = owner;
        this.state = state;
        this.size = size;
        this.noAnchors = noAnchors;
    }
}
