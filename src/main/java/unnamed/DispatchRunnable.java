/*
 * Packs many unrelated deferred actions into one Runnable type so each can be handed to an
 * executor or handler. Examples are a form POST of survey data, closing an executor queue,
 * finishing or advancing survey screens, a fetch or WiFi timeout, link engine setup and teardown,
 * device stats sampling, and MediaMuxer stop and start. Each constructor stores a target and a
 * kind, and run() switches on the kind and casts the target. Only the recording constructor fixes
 * its kind and stores extra arguments. The byte arrays passed to two constructors are neither
 * stored nor read.
 */
package unnamed;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.hats20.SurveyPromptActivity;
import com.google.android.libraries.lens.lenslite.api.ImageProxy;
import com.google.android.libraries.memorymonitor.MemoryMonitorView;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Runs one of several tasks on its target, chosen by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). The constructor used must give a target of the type that branch
     * casts to, or run() throws ClassCastException. Any kind above 20 takes the default
     * muxer-start branch, which needs a MuxerImpl.
     */
    private final int kind;
    /**
     * Held as Object so one field serves every constructor; its runtime type must match the cast
     * in the branch that kind selects.
     */
    final Object target;

    public DispatchRunnable(ChoiceSelection target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(SurveyFetchTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(DelayedCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(VideoController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(WifiAction target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(LinkEngine target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(BarcodeScanner target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(LinkProcessor target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(DeviceStatsSampler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(PendingRefresh target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(EngineHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(SurveyPromptActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(ImageProxy target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(MuxerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 20: logs a finished recording with the given status (3 is a success). */
    public DispatchRunnable(CameraCaptureMixin target, long durationSec, VideoCaptureData data,
            ProtoBuilder placement, Bundle params, int status) {
        this.kind = 20;
        this.target = target;
        // Boxed in the order duration, data, placement, params, status; case 20 reads them back by
        // these indices, so the two must stay in step.
        this.recording = new Object[] {durationSec, data, placement, params, status};
    }

    /**
     * Stays null for every constructor except the recording one, and only case 20 reads it.
     */
    private Object[] recording;

    /**
     * The byte array arguments are not kept; only the request and kind matter to run().
     */
    public DispatchRunnable(PostRequest target, int kind, byte[] reserved, byte[] reserved2) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * As with the request constructor, the byte arrays are dropped and only target and kind are
     * stored.
     */
    public DispatchRunnable(Delegate target, int kind, byte[] reserved, byte[] reserved2, byte[] reserved3) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 15 expects this target and rethrows it from run(), wrapped in a RuntimeException.
     */
    public DispatchRunnable(Throwable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(ExecutorService target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(ScheduledExecutorService target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Counter used only by the default branch, where it counts enabled tracks.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Kind 0 posts the request body as a URL-encoded form. The body must be a String.
                // Content-Length is the byte count in RequestEncoding.CHARSET, not the character
                // count, so a body of "a=é" gives 4 under UTF-8, not 3.
                PostRequest request = (PostRequest) this.target;
                byte[] bytes = ((String) request.body).getBytes(RequestEncoding.CHARSET);
                HeaderMap headers = new HeaderMap();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                String num = Integer.toString(bytes.length);
                headers.put("Content-Length", num);
                headers.put("charset", "utf-8");
                headers.put("Connection", "close");
                // The returned instance is discarded; the call only runs before USER_AGENT is
                // read.
                HatsController.getInstance();
                headers.put("User-Agent", HatsInfo.USER_AGENT);
                String cookie = ((PackFileResolver) request.cookieSource).resolve((String) request.url);
                // TextUtils.isEmpty is true for null as well as "", so either case leaves the
                // Cookie header out.
                if (!TextUtils.isEmpty(cookie)) {
                    headers.put("Cookie", cookie);
                }
                // The outcome goes to a ResponseCallback built on the same request, with its two
                // other arguments null.
                HatsController.getInstance().getRequestClient().post((String) request.url, bytes, headers, new ResponseCallback(request, null, null));
                return;
            case 1:
                Object queue = ((Delegate) this.target).target;
                // closed is set and flush runs under the queue's lock, so no other code holding
                // that lock can see the queue closed but not yet flushed.
                synchronized (((ExecutorQueue) queue).lock) {
                    ((ExecutorQueue) queue).closed = true;
                    ((ExecutorQueue) queue).flush();
                }
                return;
            case 2:
                ((SurveyPromptActivity) this.target).n = true;
                // Clears the global survey-active flag before the activity finishes.
                HatsController.getInstance().getSurveyState().active = false;
                ((SurveyPromptActivity) this.target).finish();
                return;
            case 3:
                HostActivity activity = ((ChoiceSelection) this.target).fragment.getActivity();
                // The selection can run after the activity is gone, as the log notes; then nothing
                // is stored, nextPage is not called and transitioning is left unchanged.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    Log.w("HatsLibMultiChoiceFrag", "Activity was null, finishing or destroyed while attempting to navigate to the next next page. Likely the user rotated the device before the Runnable executed.");
                    return;
                }
                ChoiceSelection selection = (ChoiceSelection) this.target;
                // The chosen option's text and index go onto the fragment before notifyAnswered,
                // so the callbacks see the new answer.
                selection.fragment.selectedText = ((ChoiceOption) selection.options.get(selection.index)).text;
                ChoiceSelection selection2 = (ChoiceSelection) this.target;
                MultipleChoiceFragment fragment = selection2.fragment;
                fragment.selectedIndex = selection2.index;
                fragment.callbacks.notifyAnswered();
                ChoiceSelection selection3 = (ChoiceSelection) this.target;
                String.valueOf(selection3.options.get(selection3.index));
                ((SurveyNavigator) activity).nextPage();
                // transitioning is cleared only on this path, after nextPage has returned.
                HatsController.getInstance().getSurveyState().transitioning = false;
                return;
            case 4:
                // A fetch task that is still pending or running is cancelled with interruption and
                // reports 15 for both arguments; a finished task is left alone.
                if (((SurveyFetchTask) this.target).getStatus() != AsyncTask.Status.FINISHED) {
                    ((SurveyFetchTask) this.target).cancel(true);
                    ((SurveyFetchTask) this.target).reportResult(15, 15);
                    return;
                }
                return;
            case 5:
                ((DelayedCallback) this.target).fire();
                return;
            // Kind 6 aborts the WiFi connection attempt; the log text records the case as a
            // timeout.
            case 6:
                ((WifiAction) this.target).abortConnection();
                LogUtil.logErrorFormatted("TextWiFiAction", "Timeout when connecting to WiFi");
                return;
            // Kinds 7 and 8 both shut the executor down. Either executor constructor fits, since a
            // ScheduledExecutorService is also an ExecutorService.
            case 7:
            case 8:
                ((ExecutorService) this.target).shutdown();
                return;
            case 9:
                // Kind 9 loads the model store and applies the flags config. It then sends an
                // SdkInfo with the SDK version and platform code, wrapped in a FlagsPayload
                // extension of a ServiceRequest whose requestId is 389.
                LinkEngine linkEngine = (LinkEngine) this.target;
                linkEngine.modelStore.load();
                FlagsProvider flagsProvider = linkEngine.settings;
                LogUtil.logInfoFormatted("FlagsProvider", "LINK SDK version is %s", Version.VERSION);
                flagsProvider.serviceClient.applyConfig(flagsProvider.config);
                MessageBuilder builder = SdkInfo.DEFAULT_INSTANCE.newBuilder();
                String str = Version.VERSION;
                if (builder.shared) {
                    builder.copyOnWrite();
                    builder.shared = false;
                }
                SdkInfo sdkInfo = (SdkInfo) builder.instance;
                // getClass() throws NullPointerException for a null version before it can be
                // stored.
                str.getClass();
                int i2 = 1 | sdkInfo.bitField0;
                sdkInfo.bitField0 = i2;
                sdkInfo.sdkVersion = str;
                // A code of 1 is taken to mean not yet computed, so compute() runs before the
                // value is read.
                if (PlatformInfo.code == 1) {
                    PlatformInfo.compute();
                }
                int platform = PlatformInfo.code;
                if (builder.shared) {
                    builder.copyOnWrite();
                    builder.shared = false;
                }
                SdkInfo sdkInfo2 = (SdkInfo) builder.instance;
                // A code of 0 reaches throw null, which raises NullPointerException. Any other
                // code is stored minus one (code 3 is stored as 2), and bit 2 of bitField0 marks
                // it set.
                if (platform != 0) {
                    sdkInfo2.platformCode = platform - 1;
                    sdkInfo2.bitField0 = 2 | sdkInfo2.bitField0;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Settings2 settings2 = flagsProvider.serviceClient;
                        CustomBuilder requestBuilder = (CustomBuilder) ServiceRequest.DEFAULT_INSTANCE.newBuilder();
                        if (requestBuilder.shared) {
                            requestBuilder.copyOnWrite();
                            requestBuilder.shared = false;
                        }
                        ServiceRequest serviceRequest = (ServiceRequest) requestBuilder.instance;
                        serviceRequest.requestId = 389;
                        serviceRequest.bitField0 |= 1;
                        GeneratedExtension extension = FlagsExtensions.FLAGS;
                        MessageBuilder payloadBuilder = FlagsPayload.DEFAULT_INSTANCE.newBuilder();
                        if (payloadBuilder.shared) {
                            payloadBuilder.copyOnWrite();
                            payloadBuilder.shared = false;
                        }
                        FlagsPayload payload = (FlagsPayload) payloadBuilder.instance;
                        SdkInfo builtInfo = (SdkInfo) builder.build();
                        builtInfo.getClass();
                        payload.flags = builtInfo;
                        // payloadCase 1 marks flags as the populated member of the payload.
                        payload.payloadCase = 1;
                        requestBuilder.setExtension(extension, (FlagsPayload) payloadBuilder.build());
                        settings2.send(((ServiceRequest) requestBuilder.build()).toByteArray());
                        return;
                    } catch (RemoteException unused) {
                        // A remote failure from send is logged and absorbed, and run() returns
                        // normally.
                        LogUtil.logErrorFormatted("FlagsProvider", "LensSearchServiceClient RemoteException");
                        return;
                    }
                } else {
                    throw null;
                }
            case 10:
                // Metrics are flushed before the model store is released.
                LinkEngine linkEngine2 = (LinkEngine) this.target;
                linkEngine2.metrics.onFlush();
                linkEngine2.modelStore.release();
                return;
            case 11:
                BarcodeScanner barcodeScanner = (BarcodeScanner) this.target;
                // active is cleared under the scanner's lock; the anchor update afterwards runs
                // outside it.
                synchronized (barcodeScanner.lock) {
                    barcodeScanner.active = false;
                }
                ResultManager resultManager = (ResultManager) barcodeScanner.controller.orNull();
                // When the controller is absent, orNull gives null and the anchor update is
                // skipped.
                if (resultManager != null) {
                    resultManager.updateAnchor(null, false);
                }
                return;
            case 12:
                ((ImageProxy) this.target).close();
                return;
            case 13:
                LinkProcessor linkProcessor = (LinkProcessor) this.target;
                linkProcessor.shutdown(linkProcessor.visionKitProcessor);
                return;
            case 14:
                ((VideoController) this.target).startPlayback();
                return;
            case 15:
                // Rethrows the stored Throwable on whichever thread runs this task, wrapped as the
                // cause of a RuntimeException.
                throw new RuntimeException((Throwable) this.target);
            case 16:
                DeviceStatsSampler sampler = (DeviceStatsSampler) this.target;
                // Taking the snapshot and notifying every listener both happen while holding the
                // sampler's monitor.
                synchronized (sampler) {
                    // With no listeners, no snapshot is taken at all.
                    if (!sampler.listeners.isEmpty()) {
                        Object snapshot;
                        try {
                            snapshot = sampler.takeSnapshot();
                        } catch (Exception e2) {
                            // A failed snapshot is logged and treated like a null one, so no
                            // listener is updated.
                            Log.e(DeviceStatsSampler.TAG, "Having problems getting the latest device stats snapshot", e2);
                            snapshot = null;
                        }
                        if (snapshot != null) {
                            // Each listener's target must be a MemoryMonitorView. It receives the
                            // snapshot and is redrawn through postInvalidate, which Android allows
                            // from any thread.
                            for (Delegate listener : (Set<Delegate>) sampler.listeners) {
                                ((MemoryMonitorView) listener.target).g = (DeviceStats) snapshot;
                                ((MemoryMonitorView) listener.target).postInvalidate();
                            }
                        }
                    }
                }
                return;
            case 17:
                ((PendingRefresh) this.target).refresh();
                return;
            case 18:
                ((EngineHolder) this.target).engine.detach();
                return;
            case 19:
                MuxerImpl muxerImpl = (MuxerImpl) this.target;
                // Kind 19 acts only when the stop future was cancelled. A muxer future that
                // completed normally has its muxer released at most once, guarded by released; one
                // not yet done, or cancelled, is cancelled without interruption.
                if (muxerImpl.stopFuture.isCancelled()) {
                    if (muxerImpl.muxerFuture.isDone() && !muxerImpl.muxerFuture.isCancelled()) {
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            if (!muxerImpl.released) {
                                ((MediaMuxer) FutureUtils.getDone(muxerImpl.muxerFuture)).release();
                                muxerImpl.released = true;
                            }
                        } catch (ExecutionException e3) {
                            // A muxer future that finished with an error lands here; the error is
                            // logged and released stays false.
                            Log.w("MuxerImpl", "Error while trying to close media muxer.", e3);
                        }
                    } else {
                        muxerImpl.muxerFuture.cancel(false);
                    }
                    return;
                }
                return;
            case 20:
                ((CameraCaptureMixin) this.target).logVideoRecordingResult((Long) recording[0],
                        (Integer) recording[4], (VideoCaptureData) recording[1], (ProtoBuilder) recording[2],
                        (Bundle) recording[3]);
                return;
            default:
                // The default kind starts the muxer. Tracks whose enabledFuture holds true are
                // counted first. With none, the muxer is released and startFuture cancelled.
                // Otherwise each enabled track is added in list order: with three tracks where the
                // first and third are enabled, those two receive indices from addTrack and the
                // second is skipped.
                MuxerImpl muxerImpl2 = (MuxerImpl) this.target;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    for (MuxerTrack track : (List<MuxerTrack>) muxerImpl2.tracks) {
                        if (((Boolean) FutureUtils.getDone(track.enabledFuture)).booleanValue()) {
                            i++;
                        }
                    }
                    if (i == 0) {
                        if (!muxerImpl2.released) {
                            ((MediaMuxer) FutureUtils.getDone(muxerImpl2.muxerFuture)).release();
                            muxerImpl2.released = true;
                        }
                        muxerImpl2.startFuture.cancel(true);
                        return;
                    } else if (!muxerImpl2.released) {
                        MediaMuxer muxer = (MediaMuxer) FutureUtils.getDone(muxerImpl2.muxerFuture);
                        for (MuxerTrack track2 : (List<MuxerTrack>) muxerImpl2.tracks) {
                            if (((Boolean) FutureUtils.getDone(track2.enabledFuture)).booleanValue()) {
                                int addTrack = muxer.addTrack((MediaFormat) FutureUtils.getDone(track2.formatFuture));
                                // The track keeps the same muxer that issued its track index.
                                track2.muxer = (MediaMuxer) FutureUtils.getDone(muxerImpl2.muxerFuture);
                                track2.trackIndexFuture.complete(addTrack);
                            }
                        }
                        // MediaMuxer requires every addTrack call to come before start(), so the
                        // loop must finish first.
                        muxer.start();
                        muxerImpl2.startFuture.complete(true);
                        return;
                    } else {
                        return;
                    }
                } catch (ExecutionException e) {
                    // A failed future, whether for the muxer or for any track, fails startFuture
                    // with that exception rather than leaving it pending.
                    Log.e("MuxerImpl", "MediaMuxer should be done by now.", e);
                    muxerImpl2.startFuture.fail(e);
                    return;
                }
        }
    }
}
