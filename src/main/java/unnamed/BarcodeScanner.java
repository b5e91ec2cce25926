/*
 * Filters barcode detections and forwards them to a ResultManager, and keeps a touch anchor that a
 * scheduled task follows up after a fixed delay. The constructor pulls dependencies from
 * providers, builds a LensChipPublisher session and a ResultManager with fixed timeouts, and
 * stores the manager in an Optional. Every public method is synchronized and reads the manager
 * through orNull, skipping its work when that yields null; shutdown sets up that state by storing
 * Absent.INSTANCE. onTouch sets the anchor, marks active and schedules expiryTask; setSize clears
 * the anchor only while no touch is active; onBarcodesDetected routes results by type and mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BarcodeScanner {
    /**
     * Used only on the mode 3 debug path of onBarcodesDetected, to build a snapshot for a duration
     * and then remove that duration's entries.
     */
    private final ProfileSampleCache clock;

    /**
     * Guarded by lock and set true by onTouch; while it is true, setSize keeps the anchor and the
     * next onTouch cancels pendingTask first.
     */
    public boolean active;
    /**
     * Holds the expiryTask scheduled by the latest onTouch; it is cancelled only when active is
     * true, so it must be set whenever active becomes true.
     */
    private Future pendingTask;
    /**
     * Camera executor from runningCheckHolder, shared with the ResultManager; shutdown calls
     * shutdownNow on it.
     */
    private final ScheduledExecutorService executor;
    public final LensChipPublisher session;
    public Optional controller;
    private final Optional resultsSink;
    private static final long barcodeTimeoutMs;
    private static final long trackTimeoutMs;
    private static final long gleamTimeoutMs;
    private static final long pauseMs;
    /**
     * Separate monitor for active and the anchor; the methods also hold this object's monitor
     * because they are synchronized.
     */
    public final Object lock = new Object();
    public final ScanState state = new ScanState();

    /**
     * The task onTouch schedules gleamTimeoutMs after each touch.
     */
    private final Runnable expiryTask = new DispatchRunnable(this, 11);

    static {
        // The three timeouts are 3000 ms each and the pause is 2000 ms; gleamTimeoutMs is used
        // only for the touch delay and is not passed into the controller settings.
        barcodeTimeoutMs = TimeUnit.SECONDS.toMillis(3);
        trackTimeoutMs = TimeUnit.SECONDS.toMillis(3);
        gleamTimeoutMs = TimeUnit.SECONDS.toMillis(3);
        pauseMs = TimeUnit.SECONDS.toMillis(2);
    }

    /**
     * The unused0 and byte[] arguments are ignored; each getClass call on a provider result throws
     * NullPointerException when a provider returned null, so a missing dependency fails
     * construction early.
     */
    public BarcodeScanner(ScannerComponents components, BackgroundExecutors runningCheckHolder,
                          ExecutorSource backgroundExecutorSource, ProfileSampleCache clock,
                          Optional unused0, Optional resultsSink,
                          byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.active = false;
        Preconditions.checkState(true);
        this.executor = runningCheckHolder.cameraExecutor();
        this.resultsSink = resultsSink;

        Context context = (Context) ((Holder6) components.contextHolder).value;
        LinkProcessor processor = (LinkProcessor) components.processorProvider.get();
        processor.getClass();
        // The provider is still invoked even though its result is discarded.
        components.unusedProvider.get();
        ConfigParamsFactory configParamsFactory = (ConfigParamsFactory) components.configProvider.get();
        configParamsFactory.getClass();
        PackFileResolver throttleParams = (PackFileResolver) components.sampleProvider.get();
        ActivityHolder storage = (ActivityHolder) components.settingsProvider.get();
        storage.getClass();
        ProfileSampleCache tracer = (ProfileSampleCache) components.traceProvider.get();
        tracer.getClass();
        AnalyticsLogger analytics = (AnalyticsLogger) components.loggerProvider.get();
        analytics.getClass();
        ObjectHolder frameCalculator = (ObjectHolder) components.storageProvider.get();
        // The session receives resultsSink and three trailing null arguments; the same session
        // object is later handed to the ResultManager.
        this.session = new LensChipPublisher(
                context,
                processor,
                configParamsFactory,
                throttleParams,
                storage,
                tracer,
                analytics,
                frameCalculator,
                resultsSink,
                null,
                null,
                null
        );

        long barcodeTimeoutMs = BarcodeScanner.barcodeTimeoutMs;
        long trackTimeoutMs = BarcodeScanner.trackTimeoutMs;
        long pauseMs = BarcodeScanner.pauseMs;
        GleamsEngineControllerSettings controllerSettings =
                new GleamsEngineControllerSettings(barcodeTimeoutMs, trackTimeoutMs, pauseMs);

        // Construction throws IllegalArgumentException unless the settings report maxResults of
        // exactly 1.
        Preconditions.checkArgument(
                1 == controllerSettings.maxResults,
                "Max number of results must be a positive number.");

        DistanceComparator distanceComparator = DistanceComparator.createDefault();
        this.session.getClass();
        this.executor.getClass();
        ExecutorSource backgroundSource = backgroundExecutorSource;
        ProfileSampleCache backgroundTracer =
                (ProfileSampleCache) ((Provider2) backgroundSource.provider).get();
        backgroundTracer.getClass();

        // The manager shares the camera executor with this class and uses the tracer taken from
        // the background executor source.
        ResultManager controller = new ResultManager(
                controllerSettings,
                distanceComparator,
                this.session,
                executor,
                backgroundTracer,
                null,
                null
        );
        // The manager starts with no anchor.
        controller.setAnchor(null);
        this.controller = Optional.of(controller);
        this.clock = clock;
    }

    /**
     * The result map and the three expiring sets are cleared while holding the store's lock so
     * other holders of that lock never see them half-emptied; resultPool is cleared afterwards,
     * outside that lock.
     */
    public final synchronized void reset() {
        ResultManager resolver = (ResultManager) controller.orNull();
        if (resolver != null) {
            ExpiringResultStore store = resolver.resultHistory;
            synchronized (store.lock) {
                store.resultsByUuid.clear();
                store.recognizeExpiry.clear();
                store.trackExpiry.clear();
                store.gleamExpiry.clear();
            }
            resolver.resultPool.clear();
        }
    }

    /**
     * Stores the sizes as the manager's minimum width and height; the anchor is cleared only when
     * no touch is active, so a touch anchor survives a resize.
     */
    public final synchronized void setSize(int width, int height) {
        ResultManager resolver = (ResultManager) controller.orNull();
        if (resolver != null) {
            resolver.minWidth = width;
            resolver.minHeight = height;
            synchronized (lock) {
                if (!active) {
                    resolver.setAnchor(null);
                }
            }
        }
    }

    /**
     * cancel(false) stops a queued expiry without interrupting one already running; the new task
     * is scheduled after the lock is released but still inside this synchronized method.
     */
    public final synchronized void onTouch(PointF point) {
        ResultManager resolver = (ResultManager) controller.orNull();
        if (resolver != null) {
            synchronized (lock) {
                if (active) {
                    pendingTask.cancel(false);
                }
                resolver.setAnchor(point);
                active = true;
            }
            pendingTask = executor.schedule(expiryTask, gleamTimeoutMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * shutdownNow also drops any pending touch expiry and affects the ResultManager, which uses
     * the same executor.
     */
    public final synchronized void shutdown() {
        controller = Absent.INSTANCE;
        executor.shutdownNow();
    }

    /**
     * As soon as any barcode has a supported type, the whole list is submitted with the caller's
     * mode; for example [unsupported, supported] with mode 1 becomes submitResults(list, 1). An
     * empty list skips the loop and falls through to the mode checks.
     */
    public final synchronized void onBarcodesDetected(List barcodes, int mode) {
        ResultManager resolver = (ResultManager) controller.orNull();
        if (resolver != null) {
            for (SyncState barcode : (List<SyncState>) barcodes) {
                if (BarcodeUtil.hasSupportedType(barcode)) {
                    resolver.submitResults(barcodes, mode);
                    return;
                }
            }
            // With no supported type, mode 3 delivers an empty link result to resultsSink instead
            // of submitting anything.
            if (mode == 3) {
                ProtoBuilder builder = LinkChipResultMetadata.DEFAULT_INSTANCE.newBuilder();

                // At debug level 3 the first barcode's range duration keys the snapshot; a null
                // range falls back to TimeRange.DEFAULT_INSTANCE.
                if (!barcodes.isEmpty() && ProfileSampleCache.getDebugLevel() == 3) {
                    SyncState first = (SyncState) barcodes.get(0);
                    TimeRange range = first.range;
                    long duration = (range == null ? TimeRange.DEFAULT_INSTANCE : range).duration;
                    WrapperMessage entry = clock.buildSnapshot(duration);

                    // Fields are written directly into the builder's instance, after copyOnWrite
                    // when the flag is set; bit 0 of flags is set together with the wrapper.
                    if (builder.isMutable) {
                        builder.copyOnWrite();
                        builder.isMutable = false;
                    }
                    LinkChipResultMetadata metadata = (LinkChipResultMetadata) builder.instance;
                    entry.getClass();
                    metadata.wrapper = entry;
                    metadata.flags |= 1;
                    clock.removeEntries(duration);
                }

                // resultsSink must hold a Holder4 wrapping a LinkResultDispatcher, or this cast
                // throws ClassCastException.
                LinkResultDispatcher delivery = (LinkResultDispatcher) ((Holder4) resultsSink).value;
                ValueBuilder factory = RequestFactory.create();
                factory.setLinkChipResult(ImmutableList.of());
                factory.setLinkDataResult(SyncState.DEFAULT_INSTANCE);
                factory.setLinkChipResultMetadata((LinkChipResultMetadata) builder.build());
                delivery.deliverResult(factory.buildLinkResult());
            } else {
                // Any mode other than 3 is submitted as mode 2.
                resolver.submitResults(barcodes, 2);
            }
        }
    }
}
