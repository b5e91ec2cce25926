/*
 * Runs on the render executor to turn the finished camera session's counters into one analytics
 * bundle and one survey event, then marks rendering inactive and opens the condition variable a
 * waiting thread blocks on. Nothing is logged when there is no AR session, when the session was
 * shorter than SessionMetrics.minSessionMillis, or when no frames were counted. The bundle gets
 * plain keys for analytics, while the same figures plus mitigation scores, options and frame
 * statistics go into a SurveySessionProto attached to the sink's event builder. Outward and inward
 * sessions differ in event name, event code and which fields are filled.
 */
package unnamed;

import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.Set;

/** Logs the metrics of the finished camera session, then releases the waiting thread. */
public final class SessionLogTask implements Runnable {

    public final RenderLoopMixin session;
    public final ConditionVariable done;

    public SessionLogTask(RenderLoopMixin session, ConditionVariable done) {
        this.session = session;
        this.done = done;
    }

    @Override
    public final void run() {
        RenderLoopMixin session = this.session;
        ConditionVariable done = this.done;
        Preconditions.checkState(session.renderExecutor.isOnThread());
        TrackingSession arSession = session.arSession;
        if (arSession != null) {
            // Rounded up to whole seconds before bucketing, e.g. 12.1 becomes 13.
            long secondsToFirstPlane = (long) Math.ceil(arSession.planeConfig().secondsToFirstPlane);
            SessionMetrics cameraMetrics = session.tracker;
            FrameRateMonitor frameListener = session.frameListeners;
            long elapsed = SystemClock.uptimeMillis() - cameraMetrics.sessionStartMillis;
            // A nonzero frameCount also keeps the tracked-plane ratio below from dividing by zero.
            if (elapsed >= SessionMetrics.minSessionMillis && cameraMetrics.frameCount != 0L) {
                if (!cameraMetrics.isTracking) {
                    // Count the tracking gap that is still open.
                    long notTracking = SystemClock.uptimeMillis() - cameraMetrics.trackingLostMillis;
                    // E.g. tracking lost 3000 ms ago with 1000 ms already counted gives a 4000 ms
                    // total, and the maximum becomes at least 3000.
                    cameraMetrics.notTrackingMillis += notTracking;
                    cameraMetrics.maxNotTrackingMillis = Math.max(notTracking, cameraMetrics.maxNotTrackingMillis);
                }

                Bundle bundle = new Bundle();

                ProtoBuilder statsBuilder = cameraMetrics.statsCounter.writeMetrics(bundle);
                double trackedPlaneFrames = cameraMetrics.trackedPlaneFrames;
                double frameCount = cameraMetrics.frameCount;
                // Share of frames with a tracked plane, e.g. 300 of 600 frames gives 0.5.
                double trackedPlanes = trackedPlaneFrames / frameCount;
                double trackingMillis = elapsed - cameraMetrics.notTrackingMillis;
                double sessionMillis = elapsed;
                // Share of session time spent tracking, e.g. elapsed 10000 ms with 2500 ms not
                // tracking gives 0.75; elapsed is at least minSessionMillis here.
                double cameraTracking = trackingMillis / sessionMillis;

                // Values above 20 seconds are rounded up to a multiple of 5.
                long bucket = 25L;
                // E.g. 23 becomes 25, 27 becomes 30 and 25 stays 25; values up to 20 skip the loop
                // unchanged.
                while (secondsToFirstPlane > 20L) {
                    if (secondsToFirstPlane <= bucket) {
                        secondsToFirstPlane = bucket;
                        break;
                    }
                    bucket += 5L;
                }

                bundle.putDouble("camera_tracking", cameraTracking);
                // Milliseconds are converted to seconds, e.g. 1500 gives 1.5.
                double maxNotTrackingSeconds = cameraMetrics.maxNotTrackingMillis / 1000.0;
                bundle.putDouble("not_tracking_max_duration", maxNotTrackingSeconds);
                double initialTrackingSeconds = cameraMetrics.timeToInitialTrackingMillis / 1000.0;
                bundle.putDouble("time_to_initial_tracking", initialTrackingSeconds);
                // Only outward sessions report the plane figures in the bundle; the proto below
                // gets them for both directions.
                if (cameraMetrics.isOutward) {
                    bundle.putDouble("seconds_to_first_plane", secondsToFirstPlane);
                    bundle.putDouble("tracked_planes", trackedPlanes);
                }

                // The session proto collects the stats built from statsBuilder, the camera type,
                // the same ratios and durations as the bundle, inward mitigations, options and
                // frame stats.
                ProtoBuilder sessionBuilder = SurveySessionProto.DEFAULT_INSTANCE.createBuilder();
                if (sessionBuilder.isBuilt) {
                    sessionBuilder.copyOnWrite();
                    sessionBuilder.isBuilt = false;
                }
                SurveySessionProto sessionProto = (SurveySessionProto) sessionBuilder.instance;
                sessionProto.trackingStats = (AssetPlacement) statsBuilder.build();
                int cameraType = cameraMetrics.isOutward ? 4 : 3;
                if (sessionBuilder.isBuilt) {
                    sessionBuilder.copyOnWrite();
                    sessionBuilder.isBuilt = false;
                }
                ((SurveySessionProto) sessionBuilder.instance).cameraType = ServiceUtils.toProtoNumber(cameraType);
                // Re-read from the builder after the isBuilt check, so the following writes go to
                // its current instance.
                sessionProto = (SurveySessionProto) sessionBuilder.instance;
                sessionProto.cameraTracking = (float) cameraTracking;
                sessionProto.notTrackingMaxDuration = (float) maxNotTrackingSeconds;
                sessionProto.timeToInitialTracking = (float) initialTrackingSeconds;
                sessionProto.secondsToFirstPlane = secondsToFirstPlane;
                sessionProto.trackedPlanes = (float) trackedPlanes;
                // Inward sessions add one score per mitigation message that has a known param.
                if (!cameraMetrics.isOutward) {
                    ProtoBuilder itemsBuilder = SurveyItemsProto.DEFAULT_INSTANCE.createBuilder();

                    for (Map.Entry msgVal : (Set<Map.Entry>) cameraMetrics.mitigationCounts.entrySet()) {
                        MessageParam msgParam = (MessageParam) SessionMetrics.messageParams.get(msgVal.getKey());
                        // A message without a param is logged and skipped, so it gets neither a
                        // bundle count nor a score.
                        if (msgParam == null) {
                            Log.i(SessionMetrics.TAG, "Missing param for message : " + String.valueOf(msgVal.getKey()));
                            continue;
                        }
                        ProtoBuilder scoreBuilder = SurveyScoreProto.DEFAULT_INSTANCE.createBuilder();
                        MessageValue value = (MessageValue) msgVal.getValue();
                        bundle.putInt(msgParam.countKey, value.count);

                        int msg;
                        // Switches on the enum constant name; an unlisted name is logged as an
                        // error and treated like MITIGATION_UNSPECIFIED.
                        switch (((ArWarning) msgVal.getKey()).name()) {
                            case "MITIGATION_UNSPECIFIED":
                                msg = 2;
                                break;
                            case "CANNOT_MOVE_STICKER":
                                msg = 3;
                                break;
                            case "EXCESSIVE_DEVICE_MOTION":
                                msg = 4;
                                break;
                            case "FACE_TOO_CLOSE":
                                msg = 5;
                                break;
                            case "TOO_DARK":
                                msg = 6;
                                break;
                            case "TOO_MANY_FACES":
                                msg = 7;
                                break;
                            case "TRAVEL_DETECTED":
                                msg = 8;
                                break;
                            case "TRY_A_DIFFERENT_BACKGROUND":
                                msg = 9;
                                break;
                            case "UNRECOGNIZED":
                                msg = 1;
                                break;
                            default:
                                Log.e(SessionMetrics.TAG,
                                        "Unexpected InwardMitigationMessageId enum: " + ((ArWarning) msgVal.getKey()).name());
                                msg = 2;
                                break;
                        }

                        if (scoreBuilder.isBuilt) {
                            scoreBuilder.copyOnWrite();
                            scoreBuilder.isBuilt = false;
                        }
                        SurveyScoreProto scoreProto = (SurveyScoreProto) scoreBuilder.instance;
                        // UNRECOGNIZED maps to 1 and throws here, after its count is already in
                        // the bundle but before any score is added.
                        if (msg == 1) {
                            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                        }
                        // Stored offset by 2, e.g. TOO_DARK (6) gives 4 and MITIGATION_UNSPECIFIED
                        // (2) gives 0.
                        scoreProto.mitigation = msg - 2;
                        ((SurveyScoreProto) scoreBuilder.instance).count = value.count;
                        // Only params with an extraKey report the extra value, in both the bundle
                        // and the score.
                        String extraKey = msgParam.extraKey;
                        if (extraKey != null) {
                            bundle.putInt(extraKey, value.extra);
                            if (scoreBuilder.isBuilt) {
                                scoreBuilder.copyOnWrite();
                                scoreBuilder.isBuilt = false;
                            }
                            ((SurveyScoreProto) scoreBuilder.instance).extra = value.extra;
                        }

                        if (itemsBuilder.isBuilt) {
                            itemsBuilder.copyOnWrite();
                            itemsBuilder.isBuilt = false;
                        }
                        SurveyItemsProto itemsProto = (SurveyItemsProto) itemsBuilder.instance;
                        SurveyScoreProto builtScore = (SurveyScoreProto) scoreBuilder.build();
                        ProtobufList list = itemsProto.scores;
                        // The scores list is swapped for a mutable copy when it cannot be
                        // modified, before the new score is added.
                        if (!list.isModifiable()) {
                            itemsProto.scores = GeneratedMessageLite.mutableCopy(list);
                        }
                        itemsProto.scores.add(builtScore);
                    }

                    SurveyItemsProto builtItems = (SurveyItemsProto) itemsBuilder.build();
                    if (sessionBuilder.isBuilt) {
                        sessionBuilder.copyOnWrite();
                        sessionBuilder.isBuilt = false;
                    }
                    ((SurveySessionProto) sessionBuilder.instance).mitigations = builtItems;
                }

                ProtoBuilder optionsBuilder = SurveyOptionsProto.DEFAULT_INSTANCE.createBuilder();
                // Primary entries, flagged false, are appended before secondary ones, flagged
                // true, into one options message.
                cameraMetrics.appendEntries(cameraMetrics.primaryEntries, false, optionsBuilder);
                cameraMetrics.appendEntries(cameraMetrics.secondaryEntries, true, optionsBuilder);
                if (sessionBuilder.isBuilt) {
                    sessionBuilder.copyOnWrite();
                    sessionBuilder.isBuilt = false;
                }
                ((SurveySessionProto) sessionBuilder.instance).options = (SurveyOptionsProto) optionsBuilder.build();

                // One snapshot feeds both the bundle and the proto, so the two report the same
                // frame stats.
                FrameStats2 stats = frameListener.snapshot();
                FrameRateMonitor.writeToBundle(stats, bundle);
                SurveyGeometryProto frameStats = FrameRateMonitor.toProto(stats);
                if (sessionBuilder.isBuilt) {
                    sessionBuilder.copyOnWrite();
                    sessionBuilder.isBuilt = false;
                }
                ((SurveySessionProto) sessionBuilder.instance).frameStats = frameStats;

                String cameraTypeName = cameraMetrics.isOutward ? "session_outward" : "session_inward";
                // The bundle goes to analytics under an event name picked by direction; the sink
                // is reset before the proto event is built.
                cameraMetrics.analytics.logEvent(cameraTypeName, bundle);
                cameraMetrics.surveySink.onReset();

                SurveyEventSink sink = cameraMetrics.surveySink;
                ProtoBuilder eventBuilder = sink.getEventBuilder();
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                // The finished session proto becomes the event with eventCase 16 and is started
                // with code 35 for outward and 34 for inward sessions.
                OrnamentEvent event = (OrnamentEvent) eventBuilder.instance;
                SurveySessionProto builtSession = (SurveySessionProto) sessionBuilder.build();
                event.event = builtSession;
                event.eventCase = 16;
                sink.onEventStarted(eventBuilder, cameraMetrics.isOutward ? 35 : 34);
                String.format("Logging %s camera session with bundle %s", cameraMetrics.isOutward ? "outward" : "inward", bundle);
            }
        }

        // Reached whether or not anything was logged; opening done releases the thread waiting for
        // this task.
        session.renderActive = false;
        done.open();
    }
}
