/*
 * Drives a native renderer through a registry, dispatcher and function binder, and records session
 * metrics. Most commands wrap their arguments in a task object and queue it on the render
 * executor, either through runOnExecutor or directly when a TaskFuture is returned for the result.
 * Query methods such as getCurrentFps instead require the caller to already be on the executor
 * thread, call the binder synchronously and return a default while nativeHandle is 0. The stats
 * flag and counter are shared between callers and the render thread and are touched only under
 * lock.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.ConditionVariable;

import com.google.vr.apps.ornament.app.renderer.LullabyNativeImpl;
import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.FunctionBinder;
import com.google.vr.internal.lullaby.Mathfu;
import com.google.vr.internal.lullaby.ReadyListener;
import com.google.vr.internal.lullaby.Registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Ornament integration: drives the native Ornament renderer through Lullaby. Most calls are
 * forwarded to the render executor.
 */
public final class OrnamentSession implements SceneRenderer, Lifecycle, LifecycleListener2, Resettable {
    
    public static final String logTag = "Ornament." + OrnamentSession.class.getSimpleName();

    /** Datastore key telling whether an asset has person events. */
    static final long hasPersonEventsKey = PathResolver.hash("has_person_events");

    public final Application application;
    public final RenderSessionHost executor;
    public final MessageBus timeSource;
    public final LullabyNativeImpl nativeImpl;
    /**
     * Texture store shared with FileSaveCallback, which loads files into it, and onResume, which
     * releases its animated textures.
     */
    public final TextureManager assetRegistry;
    public final ResourceHub featureFlags;
    public final WeakContextSubscriber config;
    public final boolean enabled;

    /**
     * Query methods and createAnchor test this before calling into native code.
     */
    public long nativeHandle;  // 0 means there is no lullaby.
    /**
     * The constructor does not set registry, dispatcher or functionBinder; methods that use them
     * without a nativeHandle check, such as createAsset, expect them to have been assigned.
     */
    public Registry registry;
    public Dispatcher dispatcher;
    public FunctionBinder functionBinder;
    /**
     * Filled by createAsset and emptied entry by entry by releaseAsset, keyed by the boxed
     * renderable handle.
     */
    public final Map assetsByHandle = new HashMap();

    /**
     * FileSaveCallback passes this to loadFromFile along with the asset id and file.
     */
    public final Delegate callbackHandler = new Delegate(this);

    public final Map pendingAssets = new HashMap();
    public final Map sceneMap = new HashMap();
    public final Map trackableMap = new HashMap();

    /**
     * Passed as the first argument of the dispatcher registration in awaitSceneReady.
     */
    public final EventKey eventSource = new EventKey();

    /**
     * Wrapped in an Optional by getRenderTexture once nativeHandle is nonzero.
     */
    public int sceneHandle;

    /**
     * Guards recordingStats and trackingStats, which startStatsRecording and parseScenePayload
     * change from any thread while createAnchor updates them on the render thread.
     */
    final Object lock = new Object();
    final SentimentCounter trackingStats = new SentimentCounter();
    /**
     * While true, createAnchor adds each frame's face counts to trackingStats.
     */
    boolean recordingStats = false;

    public EventLogger eventLogger;
    public SurveyEventSink metricsReporter;
    /**
     * One flag per InteractionType ordinal; once logInteraction sets a flag it stays set, so each
     * type is logged at most once per session object.
     */
    private final boolean[] interactionSent = new boolean[InteractionType.values().length];

    /**
     * Stores the collaborators, rejecting a null executor, timeSource or config; nativeHandle
     * stays 0, so the query methods return their defaults until it is set.
     */
    public OrnamentSession(Clock clock,
                           Application application,
                           RenderSessionHost executor,
                           MessageBus timeSource,
                           TextureManager assetRegistry,
                           ResourceHub featureFlags,
                           WeakContextSubscriber config,
                           boolean enabled,
                           byte[] metricsData,
                           byte[] historyEventData,
                           byte[] eventLogData,
                           byte[] debugData) {

        nativeImpl = new LullabyNativeImpl();

        // Lifecycle.
        clock.register(this);

        this.application = application;
        Preconditions.checkNotNull(executor);
        this.executor = executor;
        Preconditions.checkNotNull(timeSource);
        this.timeSource = timeSource;
        this.assetRegistry = assetRegistry;
        this.featureFlags = featureFlags;
        Preconditions.checkNotNull(config);
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final void stopRendering() {
        // Queues the same show task as showAsset, with handle 0.
        showAsset(0);
    }

    @Override
    public final void awaitSceneReady(long renderable) {
        TaskFuture future = TaskFuture.create();
        SceneLookup sceneLookup = SceneLookup.create(registry, renderable);
        // Completes the future once the asset reports OrnamentReadyEvent.
        dispatcher.e(eventSource, sceneLookup, PathResolver.hash("ornament::OrnamentReadyEvent"),
                new OrnamentReadyNotifier(this, sceneLookup, future));
        // The ready listener is registered before this task is queued, so a ready event raised by
        // the task finds it in place.
        runOnExecutor(new AssetActionTask(this, renderable, 6));
    }

    /**
     * Creates the sticker entity for the given asset path.
     *
     * @return A {@link AssetCreateResult} object representing the create info of sticker entity.
     */
    public final AssetCreateResult createAsset(String path, AssetDescription desc, Duration loadingTime) {
        // Runs synchronously on the calling thread: the asset is created first, and its returned
        // handle is the argument of each following query.
        Long renderable = (Long) functionBinder.a("ornament.CreateAsset", path).getValue(Long.class);
        Boolean isFloating = (Boolean) functionBinder.a("ornament.IsFloating", renderable).getValue(Boolean.class);
        Boolean isEditable = (Boolean) functionBinder.a("ornament.CanDisplayText", renderable).getValue(Boolean.class);
        Boolean isColorEditable = (Boolean) functionBinder.a("ornament.HasEditableText", renderable).getValue(Boolean.class);
        Boolean isTextureAsset = (Boolean) functionBinder.a("ornament.UsesWordArtSystem", renderable).getValue(Boolean.class);

        Boolean optIn = (Boolean) functionBinder.a("lull.Datastore.Get", renderable, hasPersonEventsKey).getValue(Boolean.class);
        // A missing datastore value counts as no opt-in.
        boolean personEventsOptIn = optIn != null ? optIn : false;

        // Recorded so the description can be found by handle; releaseAsset drops the entry.
        assetsByHandle.put(renderable, desc);

        String.format("createAsset -> handle=%s, isFloating=%s, canDisplayText=%s", renderable, isFloating, isEditable);
        return new AssetCreateResult(renderable, isFloating, isEditable, isColorEditable, isTextureAsset, loadingTime, personEventsOptIn);
    }

    /**
     * Collects the placement state of a dropped sticker entity.
     *
     * @return A {@link DropResult} object representing the drop info of sticker entity.
     */
    public final DropResult dropAssetIntoScene(long renderable, ReadyListener callback) {
        // Unboxed straight to boolean, so a null result from the callback throws
        // NullPointerException.
        boolean isTappedOnDetectedPlane = (Boolean) callback.getValue(Boolean.class);

        Boolean isInside = (Boolean) functionBinder.a("ornament.IsShrunken", renderable).getValue(Boolean.class);
        // Supplies the trackable handle and the UV pair, which are both formatted and packed into
        // the result.
        TrackingResult trackingResult = getTrackingPose(renderable);

        float floorYEstimate = (Float) functionBinder.a("ornament.GetFloorYEstimate").getValue(Float.class);
        int pointsFound = (Integer) functionBinder.a("ornament.GetPointsFound").getValue(Integer.class);
        String.format("DropAssetIntoScene(%s) -> isOnDetectedPlane=%s, isShrunken=%s, trackableHandle=%d, trackingUV=%f,%f, floorYEstimate=%s, pointsFound=%s",
                renderable, isTappedOnDetectedPlane, isInside,
                trackingResult.handle,
                ((double[]) trackingResult.trackingData)[0], ((double[]) trackingResult.trackingData)[1],
                floorYEstimate,
                pointsFound);
        return new DropResult(isTappedOnDetectedPlane, isInside, trackingResult, floorYEstimate, pointsFound);
    }

    @Override
    public final void setLanguage(String languageTags) {
        runOnExecutor(new TaskRunner(this, languageTags, 5));
    }

    @Override
    public final void applyText(String text) {
        runOnExecutor(new TaskRunner(this, text, 4));
    }

    /** Runs the cleanup on the executor and blocks the calling thread until it is done. */
    @Override
    public final void release() {
        ConditionVariable done = new ConditionVariable();
        // The cleanup task goes to the executor directly rather than through runOnExecutor, and
        // receives done so it can open it.
        executor.execute(new TaskRunner(this, done, 2));
        done.block();
    }

    @Override
    public final void setPaused(boolean paused) {
        runOnExecutor(new SetPausedTask(this, paused, 2));
    }

    @Override
    public final void startStatsRecording() {
        // Resetting under the lock means createAnchor never adds to counts left over from an
        // earlier recording.
        synchronized (lock) {
            this.recordingStats = true;
            trackingStats.reset();
        }
    }

    @Override
    public final ProtoBuilder parseScenePayload(Bundle metrics) {
        // Stops recording and writes the counts in one locked step, so no frame is added between
        // the two.
        synchronized (lock) {
            this.recordingStats = false;
            return trackingStats.writeMetrics(metrics);
        }
    }

    @Override
    public final float getCurrentFps() {
        // Must be called on the render executor thread; with nativeHandle 0 no native call is made
        // and 0 is returned.
        Preconditions.checkState(executor.isOnThread());
        ReadyListener future =
                nativeHandle != 0
                        ? functionBinder.a("ornament.GetCurrentFps")
                        : null;
        return future != null ? (Float) future.getValue(Float.class) : 0;
    }

    @Override
    public final void updateFrame() {
        runOnExecutor(new Task(this, 17));
    }

    @Override
    public final boolean isSegmentationEnabled() {
        Preconditions.checkState(executor.isOnThread());
        // The && skips the native query when there is no native instance, returning false.
        return nativeHandle != 0 && (Boolean) functionBinder.a("ornament.WantBgSegmentation").getValue(Boolean.class);
    }

    @Override
    public final int getAssetCount(boolean includeAll) {
        // includeAll is forwarded to the native count; 0 is returned without a native instance.
        Preconditions.checkState(executor.isOnThread());
        ReadyListener future =
                nativeHandle != 0
                        ? functionBinder.a("ornament.GetNumAssets", includeAll)
                        : null;
        return future != null ? (Integer) future.getValue(Integer.class) : 0;
    }

    public final TrackingResult getTrackingPose(long handle) {
        // Both values are read synchronously for the same handle; the UV vector is copied into a
        // two-element array, u at index 0 and v at index 1.
        Long trackable = (Long) functionBinder.a("ornament.placement.GetBoxTrackable", handle).getValue(Long.class);
        Mathfu.Vec2 uvCoords = (Mathfu.Vec2) functionBinder.a("ornament.placement.GetTrackingCoords", handle).getValue(Mathfu.Vec2.class);
        double[] tmp = new double[]{uvCoords.getX(), uvCoords.getY()};
        return new TrackingResult(trackable, tmp);
    }

    @Override
    public final dxf getRenderTexture() {
        Preconditions.checkState(executor.isOnThread());
        // Absent without a native instance, otherwise the current sceneHandle.
        return nativeHandle == 0 ? Absent.INSTANCE : Optional.of(sceneHandle);
    }

    @Override
    public final TaskFuture addAssetWithLocation(String assetName, AssetDescription desc, dxf location, dxf name) {
        TaskFuture future = TaskFuture.create();
        // Timing starts on the caller's thread before the task is queued, so the duration handed
        // to the task also spans the wait on the executor.
        Duration loadingDuration = Metrics.getInstance().startTiming();
        // The returned future is handed to AssetDropTask along with the path, description and
        // timer.
        executor.execute(new AssetDropTask(this, future, assetName, desc, loadingDuration));
        return future;
    }

    public final void logInteraction(InteractionType type) {
        // Indexed by ordinal, so the array from InteractionType.values() has one slot per
        // constant.
        if (interactionSent[type.ordinal()]) {
            return;
        }
        interactionSent[type.ordinal()] = true;
        // Only the first interaction of each type is logged.
        eventLogger.logEvent(type.eventName, null);

        // Each of the three constants has a case below, so these starting values are replaced for
        // every current type.
        int interactionType = 2;
        int eventCode = 2;

        switch (type) {
            case STICKER_TO_STICKER:
                interactionType = 3;
                eventCode = 16;
                break;
            case STICKER_TO_USER_TAPPED:
                interactionType = 5;
                eventCode = 15;
                break;
            case STICKER_TO_USER_NEAR:
                interactionType = 4;
                eventCode = 17;
                break;
            default:
                break;
        }

        metricsReporter.onReset();
        SurveyEventSink sink = metricsReporter;
        ProtoBuilder eventBuilder = sink.getEventBuilder();
        // A separate interaction message carries the mapped type; it is stored in the sink's event
        // builder as its event with eventCase 11, and the builder then goes to onEventStarted with
        // the mapped event code.
        ProtoBuilder interactionBuilder = PlaymojiInteractionEvent.DEFAULT_INSTANCE.createBuilder();
        // Each write to a builder's instance is preceded by this isBuilt check, which calls
        // copyOnWrite and clears the flag.
        if (interactionBuilder.isBuilt) {
            interactionBuilder.copyOnWrite();
            interactionBuilder.isBuilt = false;
        }
        ((PlaymojiInteractionEvent) interactionBuilder.instance).type = AssetIds.toProtoNumber(interactionType);
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        OrnamentEvent event = (OrnamentEvent) eventBuilder.instance;
        PlaymojiInteractionEvent interaction = (PlaymojiInteractionEvent) interactionBuilder.build();
        event.event = interaction;
        event.eventCase = 11;
        sink.onEventStarted(eventBuilder, eventCode);
    }

    private final void runOnExecutor(Runnable task) {
        // Every task queued this way is wrapped in a TaskRunner with code 3 instead of being
        // executed as it is.
        executor.execute(new TaskRunner(this, task, 3));
    }


    @Override
    public final void setAssetName(long session, String assetName) {
        runOnExecutor(new ActionTask(this, session, assetName, 7));
    }

    @Override
    public final SessionConfig2 createAnchor(ArFrame frame) {
        // Draws the frame natively; requires the executor thread and returns SessionConfig2.EMPTY
        // without a native instance.
        Preconditions.checkState(executor.isOnThread());
        if (nativeHandle == 0)
            return SessionConfig2.EMPTY;
        SessionConfig2 result = nativeImpl.drawFrame(nativeHandle, frame);
        synchronized (lock) {
            // Counts are recorded only between startStatsRecording and parseScenePayload: the
            // tracked count from the draw result and the number of frame entries.
            if (recordingStats) {
                trackingStats.recordFaces(result.trackedCount, frame.entries.size());
            }
        }
        return result;
    }

    @Override
    public final void removeAsset(long stickerHandle) {
        runOnExecutor(new AssetActionTask(this, stickerHandle, 9));
    }

    @Override
    public final void releaseAsset(long asset) {
        runOnExecutor(new AssetActionTask(this, asset, 11));
        // The map entry is removed right away on the caller's thread, while the native release
        // runs later on the executor.
        assetsByHandle.remove(asset);
    }

    @Override
    public final void onPlacementStarted() {
        runOnExecutor(new Task(this, 15));
    }

    @Override
    public final void onPlacementEnded() {
        runOnExecutor(new Task(this, 16));
    }

    @Override
    public final void setAssetScale(long renderable, float scale) {
        runOnExecutor(new RotateOrScaleAssetTask(this, renderable, scale, 1));
    }

    @Override
    public final void setAssetTime(long renderable, int hour, int minute) {
        // Unlike the other setters this is not queued: the event with hour and minute is sent to
        // the renderable's lookup on the calling thread.
        Event event = new Event("ornament.TimeEvent");
        event.e("hour", hour);
        event.e("minute", minute);
        SceneLookup sceneLookup = SceneLookup.create(registry, renderable);
        sceneLookup.send(event);
    }

    @Override
    public final void setAssetRotation(long renderable, float rotation) {
        runOnExecutor(new RotateOrScaleAssetTask(this, renderable, rotation, 0));
    }

    @Override
    public final void setFloorHeight(float globalY) {
        runOnExecutor(new SetZoomTask(this, globalY));
    }

    @Override
    public final void tapAt(double clientX, double clientY) {
        runOnExecutor(new DoubleTapTask(this, clientX, clientY));
    }

    @Override
    public final void showAsset(long renderable) {
        runOnExecutor(new AssetActionTask(this, renderable, 10));
    }

    @Override
    public final void hideAsset(long renderable) {
        runOnExecutor(new AssetActionTask(this, renderable, 8));
    }

    @Override
    public final void clearAssetAnimation(long renderable) {
        int loopAnim = 7;
        runOnExecutor(new AssetActionTask(this, renderable, loopAnim));
    }

    @Override
    public final void setAssetAnimation(long renderable, int clipId, String clipName, boolean colorform) {
        runOnExecutor(new SetTextColorTask(this, renderable, clipId, clipName, colorform));
    }

    @Override
    public final void setAssetLocked(long renderable, boolean locked) {
        runOnExecutor(new SetAssetFlagTask(this, renderable, locked, 1));
    }

    @Override
    public final void setViewportSize(int width, int height) {
        Preconditions.checkState(executor.isOnThread());
        // Calls the binder directly, so it requires the executor thread; it does not check
        // nativeHandle.
        functionBinder.a("ornament.SetupCameraPortraitSize", width, height);
    }

    @Override
    public final TaskFuture positionAsset(long asset, float x, float y) {
        TaskFuture result = TaskFuture.create();
        // ElevateAssetTask receives the future with the asset and coordinates, and the caller gets
        // the same future.
        executor.execute(new ElevateAssetTask(this, asset, x, y, result));
        return result;
    }

    @Override
    public final void setAssetVisible(long asset, boolean visible) {
        runOnExecutor(new SetAssetFlagTask(this, asset, visible, 0));
    }

    @Override
    public final void linkAssets(long entity, long id) {
        runOnExecutor(new PlayNudgeTask(this, entity, id));
    }

    @Override
    public final void setAssetTrackingUv(long renderable, double u, double v) {
        runOnExecutor(new TranslateAssetTask(this, renderable, u, v));
    }

    @Override
    public final TaskFuture pickAssetFuture(double x, double y) {
        TaskFuture future = TaskFuture.create();
        // PickAssetTask receives the future with the screen coordinates, and the caller gets the
        // same future.
        executor.execute(new PickAssetTask(this, future, x, y));
        return future;
    }

    @Override
    public final TaskFuture deleteAssetFuture(long renderable) {
        TaskFuture future = TaskFuture.create();
        // FetchRenderStateTask receives the future with the renderable, and the caller gets the
        // same future.
        executor.execute(new FetchRenderStateTask(this, future, renderable));
        return future;
    }

    @Override
    public final void onResume() {
        // The resume task is queued before the animated textures below are released.
        runOnExecutor(new Task(this, 18));

        // Release every animated texture of the asset registry.
        TextureManager assetRegistry = this.assetRegistry;
        Preconditions.checkState(ThreadChecks.isMainThread());
        // releaseTextureData must not change animatedTextures while it is being iterated. The map is cleared
        // only after the loop.
        for (Map.Entry entry : (Set<Map.Entry>) assetRegistry.animatedTextures.entrySet()) {
            assetRegistry.releaseTextureData((TextureData) entry.getValue(), true);
        }
        assetRegistry.animatedTextures.clear();
    }

    @Override
    public final void pauseRendering() {
        // Do nothing
    }

    @Override
    public final boolean isAssetOnPlane(long handle) {
        // Decided from the handle alone: any nonzero handle gives true, without a native query.
        return handle != 0L;
    }

    @Override
    public final TaskFuture addAssetAtTime(String path, AssetDescription desc, dxf assetConfigPath, long handle) {
        TaskFuture future = TaskFuture.create();
        Duration loadingDuration = Metrics.getInstance().startTiming();
        // As in addAssetWithLocation, timing starts before queuing; the extra handle goes to
        // ReplaceAssetTask with the future.
        executor.execute(new ReplaceAssetTask(this, path, desc, loadingDuration, handle, future));
        return future;
    }

    @Override
    public final TaskFuture createRenderTarget() {
        // The config path is fixed; it is wrapped in an Optional and passed with the future to
        // RendererInitTask.
        Optional uri = Optional.of("config/arstickers_larrp_config.bin");

        // Must be called on the main thread, unlike the query methods, which require the executor
        // thread.
        Preconditions.checkState(ThreadChecks.isMainThread());
        TaskFuture initFuture = TaskFuture.create();
        executor.execute(new RendererInitTask(this, uri, initFuture));
        return initFuture;
    }

    @Override
    public final String getStatusText(boolean detailed) {
        Preconditions.checkState(executor.isOnThread());
        ReadyListener future =
                nativeHandle != 0
                        ? functionBinder.a("ornament.GetGenericDebugString", detailed)
                        : null;
        // Without a native instance the text is empty.
        return future != null ? (String) future.getValue(String.class) : "";
    }

    @Override
    public final String getDebugOverlayStats() {
        Preconditions.checkState(executor.isOnThread());
        ReadyListener future =
                nativeHandle != 0
                        ? functionBinder.a("ornament.GetDebugOverlayStats")
                        : null;
        // Without a native instance the stats text is empty.
        return future != null ? (String) future.getValue(String.class) : "";
    }
}
