/*
 * Packages one deferred action as a Runnable: each constructor stores two objects, a timestamp and
 * a kind number, and run() switches on the kind to cast the two objects back and act on them.
 * Kinds 0 and 1 end and begin an ad unit's exposure on an AdExposureTracker, 2 applies consent
 * through a BundleSender, and 3 processes an event and then detaches the controller's session.
 * Kind 4 re-queues a SensorEvent as a kind-6 task, which feeds it into a pipeline, and 5 sends a
 * serialized device state. Kind 7 and the default branch call ornament functions. The kind given
 * must match the constructor used, since each branch casts owner and payload to the types it
 * expects.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.vr.internal.lullaby.Mathfu;

import java.util.Map;

/**
 * Runnable that performs one of several deferred actions, selected by its kind.
 */
public final class ActionTask implements Runnable {
    /**
     * Owner and payload hold whichever two objects the chosen constructor received; which one
     * lands in which field differs per constructor, and run() reads them back according to kind.
     */
    final Object owner;
    final Object payload;
    final long timestamp;
    /**
     * Selects the branch in run(); any value other than 0 to 7 falls through to the default
     * texture-transform branch.
     */
    private final int kind;

    public ActionTask(AdExposureTracker owner, String adUnitId, long timestamp, int num) {
        this.kind = num;

        this.owner = owner;
        this.payload = adUnitId;
        this.timestamp = timestamp;
    }

    /**
     * Stores the sender as payload and the bundle as owner, the reverse of the first constructor's
     * order; the controller, processor and link-processor constructors below reverse it the same
     * way.
     */
    public ActionTask(BundleSender bundleSender, Bundle bundle, long timestamp, int num) {
        this.kind = num;

        this.payload = bundleSender;
        this.owner = bundle;
        this.timestamp = timestamp;
    }

    public ActionTask(EventController eventController, EventConfig eventConfig, long timestamp, int num) {
        this.kind = num;

        this.payload = eventController;
        this.owner = eventConfig;
        this.timestamp = timestamp;
    }

    public ActionTask(ProcessingStep owner, long timestamp, Wrapper pose, int num) {
        this.kind = num;

        this.owner = owner;
        this.timestamp = timestamp;
        this.payload = pose;
    }

    public ActionTask(ProcessingStep processor, SensorEvent event, long timestamp, int num) {
        this.kind = num;

        this.payload = processor;
        this.owner = event;
        this.timestamp = timestamp;
    }

    public ActionTask(LinkProcessor linkProcessor, SensorEvent event, long timestamp, int num) {
        this.kind = num;

        this.payload = linkProcessor;
        this.owner = event;
        this.timestamp = timestamp;
    }

    public ActionTask(OrnamentSession owner, long timestamp, String visibility, int num) {
        this.kind = num;

        this.owner = owner;
        this.timestamp = timestamp;
        this.payload = visibility;
    }

    public ActionTask(Delegate helper_obj_callback, float[] txCoord_transform, long timestamp, int num,
            byte[] unusedFirst, byte[] unusedSecond) {
        this.kind = num;

        this.owner = helper_obj_callback;
        this.payload = txCoord_transform;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Ends one exposure of an ad unit: its count drops by one, and only when it reaches
            // zero is the duration recorded as timestamp minus the unit's start time; e.g. a start
            // of 1000 and an end of 4000 record 3000.
            case 0: {
                AdExposureTracker adExposureTracker = (AdExposureTracker) this.owner;
                String adUnitId = (String) this.payload;
                long timestamp = this.timestamp;
                adExposureTracker.checkMainThread();
                Preconditions.checkNotEmpty(adUnitId);
                Integer remaining = (Integer) adExposureTracker.visibleCounts.get(adUnitId);
                if (remaining != null) {
                    EventConfig data = adExposureTracker.getEventController().getConfig();
                    remaining--;
                    if (remaining == 0) {
                        // The unit is removed before the emptiness check below, so the last unit
                        // to end also closes the overall exposure.
                        adExposureTracker.visibleCounts.remove(adUnitId);
                        Long adVisibleStartTime =
                                (Long) adExposureTracker.exposureStartTimes.get(adUnitId);
                        if (adVisibleStartTime == null) {
                            adExposureTracker.getLogger().error.log("First ad unit exposure time was never set");
                        } else {
                            long startTime = adVisibleStartTime;
                            adExposureTracker.exposureStartTimes.remove(adUnitId);
                            long duration = timestamp - startTime;
                            adExposureTracker.recordAdUnitExposure(adUnitId, duration, data);
                        }

                        // When no unit stays visible, the exposure since firstExposureTime is
                        // recorded and that time is reset to 0, and case 1 sets it again on the
                        // next first exposure; a 0 here means it was never set.
                        if (adExposureTracker.visibleCounts.isEmpty()) {
                            long firstExposureTime = adExposureTracker.firstExposureTime;
                            if (firstExposureTime == 0L) {
                                adExposureTracker.getLogger().error.log("First ad exposure time was never set");
                                return;
                            }
                            long currentTime = (timestamp - firstExposureTime);
                            adExposureTracker.recordAdExposure(currentTime, data);
                            adExposureTracker.firstExposureTime = 0L;
                        }
                        return;
                    }

                    // The count is still above zero, so only the decremented value is written
                    // back.
                    adExposureTracker.visibleCounts.put(adUnitId, remaining);
                } else {
                    adExposureTracker.getLogger().error.log("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
                }
                return;
            }
            case 1: {
                AdExposureTracker adExposureTracker = (AdExposureTracker) this.owner;
                String adUnitId = (String) this.payload;
                long timestamp = this.timestamp;
                adExposureTracker.checkMainThread();
                Preconditions.checkNotEmpty(adUnitId);

                Map visibleCounts = adExposureTracker.visibleCounts;
                // An empty map means nothing is visible, so this timestamp starts the overall
                // exposure that case 0 later closes.
                if (visibleCounts.isEmpty()) {
                    adExposureTracker.firstExposureTime = timestamp;
                }

                Integer remaining = (Integer) visibleCounts.get(adUnitId);
                if (remaining != null) {
                    // A repeated exposure only raises the count; the start time from the first
                    // exposure is kept.
                    visibleCounts.put(adUnitId, remaining + 1);
                } else if (((CompactMap) visibleCounts).size < 100) {
                    visibleCounts.put(adUnitId, 1);
                    adExposureTracker.exposureStartTimes.put(adUnitId, timestamp);
                } else {
                    adExposureTracker.getLogger().warn.log("Too many ads visible");
                }
                return;
            }
            case 2: {
                BundleSender bundleSender = (BundleSender) this.payload;
                long timestamp = this.timestamp;
                // Consent from the bundle is applied only when the record store has no google app
                // id (null or empty); otherwise only a debug line is logged.
                if (TextUtils.isEmpty(bundleSender.getRecordStore().getGoogleAppId())) {
                    Bundle bundle = (Bundle) this.owner;
                    bundleSender.applyConsent(bundle, 0, timestamp);
                    return;
                }
                bundleSender.getLogger().debug.log("Using developer consent only; google app id found");
                return;
            }
            case 3: {
                boolean enabled = false;
                EventConfig eventConfig = (EventConfig) this.owner;
                long timestamp = this.timestamp;

                EventController controller = (EventController) this.payload;
                // Processes the event with enabled set to false, then detaches the controller:
                // activeSession and the session controller's callback are both nulled after
                // processing, not before.
                controller.processEvent(eventConfig, enabled, timestamp);

                controller.activeSession = null;
                controller.getSessionController().setCallback(null);
                return;
            }
            case 4: {
                SensorEvent event = (SensorEvent) this.owner;
                long timestamp = this.timestamp;
                LinkProcessor processor = (LinkProcessor) payload;

                // Only Android sensor type 15, the game rotation vector, is forwarded; any other
                // type falls through to the warning below.
                if (event.sensor.getType() == 15) {
                    Checks.checkNotNull(processor.visionKitProcessor);
                    SemanticLiftProcessor visionKitProcessor = processor.visionKitProcessor;

                    // The started check and the dispatch both run under schedulerLock, so the
                    // kind-6 task is queued only while the processor is marked started.
                    synchronized (visionKitProcessor.schedulerLock) {
                        if (!visionKitProcessor.started) {
                            LogUtil.logWarnFormatted("SemanticLiftProcessorV2",
                                    "Cannot receive sensor event when the processor is not running.");
                            return;
                        }
                        ProcessingStep sensorProcessor = visionKitProcessor.getProcessor();
                        // Re-wraps the event as a kind-6 task, traced as receiveSensorEvent, so
                        // the conversion into the pipeline runs on the processor's dispatcher and
                        // not on this thread.
                        Runnable localRunnable = TraceLog.wrapWithTrace
                                ("receiveSensorEvent", new ActionTask(sensorProcessor, event, timestamp, 6));
                        visionKitProcessor.dispatcher.execute(localRunnable);
                        return;
                    }
                }
                LogUtil.logWarnFormatted("LinkProcessor", "No callback implemented for sensor type: %s", event.sensor.getName());
                return;
            }
            case 5: {
                PipelineWrapper wrapper = (PipelineWrapper) owner;
                long timeStamp = this.timestamp;
                // Sends the pose serialized with toByteArray to the bridge, together with the
                // pipeline handle and the timestamp.
                wrapper.bridge.receiveDeviceState(wrapper.pipelineHandle, timeStamp,
                        ((Wrapper) this.payload).toByteArray());
                return;
            }
            case 6: {
                SensorEvent sensorEvent = (SensorEvent) owner;
                long timestamp = this.timestamp;
                float[] data = sensorEvent.values;

                // Translates the Android sensor type into the pipeline's sensor kind.
                int sensorKind = 1;
                // Android types map as follows: accelerometer (1) to 3, gyroscope and uncalibrated
                // gyroscope (4, 16) to 4, rotation vector and game rotation vector (11, 15) keep
                // 1, and anything else becomes 0; e.g. a type-16 event reaches onSensorEvent with
                // kind 4.
                switch (sensorEvent.sensor.getType()) {
                    case 1:
                        sensorKind = 3;
                        break;
                    case 4:
                    case 16:
                        sensorKind = 4;
                        break;
                    case 11:
                    case 15:
                        break;
                    default:
                        sensorKind = 0;
                        break;
                }
                PipelineWrapper pipeline = (PipelineWrapper) payload;
                pipeline.onSensorEvent(data, sensorKind, timestamp);
                return;
            }
            case 7: {
                long timestamp = this.timestamp;
                OrnamentSession session = (OrnamentSession) this.owner;

                // Forwards the display text held in payload to the bound ornament function,
                // stamped with the task's timestamp.
                session.functionBinder.call("ornament.SetDisplayText", timestamp, this.payload);
                return;
            }
            default: {
                float[] xf = (float[]) this.payload;
                long timestamp = this.timestamp;

                // Wraps the float array as a Mathfu Mat4 and sends it to the OrnamentSession held
                // as the delegate's target.
                Mathfu.Mat4 matrix = new Mathfu.Mat4(xf);
                OrnamentSession session = (OrnamentSession) ((Delegate) this.owner).target;
                session.functionBinder.call("ornament.SetAnimatedTextureCoordTransform",
                        timestamp, matrix);
                return;
            }
        }
    }
}
