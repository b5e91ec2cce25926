/*
 * Creates and wires up the native renderer for a session, then completes the future with null. On
 * a first run it creates the renderer from the app's assets and a config string, then builds a
 * registry, function binder and dispatcher and stores them on the session. It also draws one empty
 * frame, reads the camera texture and registers a LullabyEventHandler for each renderer event. A
 * later run finds a non-zero native handle and only completes the future.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import com.google.vr.apps.ornament.app.renderer.LullabyNativeImpl;
import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.FunctionBinder;
import com.google.vr.internal.lullaby.Registry;
import com.google.vr.internal.lullaby.ValueHolder;

public final class RendererInitTask implements Runnable {
    public final OrnamentSession session;
    public final OptionalValue rendererConfig;
    public final TaskFuture future;

    public RendererInitTask(OrnamentSession session, OptionalValue rendererConfig, TaskFuture future) {
        this.session = session;
        this.rendererConfig = rendererConfig;
        this.future = future;
    }

    @Override
    public final void run() {
        OrnamentSession session = this.session;
        OptionalValue optional = this.rendererConfig;
        TaskFuture taskFuture = this.future;
        // A zero handle is the not-initialized marker that the other tasks test; it is set below,
        // after the registry is built.
        if (session.nativeHandle == 0) {
            Checks.checkState(true);
            LullabyNativeImpl nativeImpl = session.nativeImpl;
            // rendererConfig must be a Holder4 whose value is a String, or this cast throws.
            long nativeCreateRenderer = nativeImpl.nativeCreateRenderer(session.application.getAssets(), (String) ((Holder4) optional).value);
            nativeImpl.nativeInitialize(nativeCreateRenderer);
            long nativeGetRegistrySharedPtr = nativeImpl.nativeGetRegistrySharedPtr(nativeCreateRenderer);
            Registry registry = new Registry(Registry.nativeAcquireRegistryFromSharedPtr(nativeGetRegistrySharedPtr));
            FunctionBinder functionBinder = new FunctionBinder(registry);
            ValueHolder dispatcherHolder = new ValueHolder(new Dispatcher(registry));
            // From this point, tasks that check nativeHandle treat the renderer as ready.
            session.nativeHandle = nativeCreateRenderer;
            session.registry = registry;
            if (ActivityManager.isRunningInTestHarness()) {
                Log.i(OrnamentSession.logTag, "Saves the lullaby registry to LullabyRegistryHolderForTesting for tests access.");
            }
            session.functionBinder = functionBinder;
            session.dispatcher = (Dispatcher) dispatcherHolder.value;
            // When the session flag is set, the UI is locked to portrait before the first frame is
            // drawn.
            if (session.enabled) {
                session.functionBinder.a("ornament.UILockedToPortrait");
            }
            // One frame is drawn with an empty ArFrame before the camera texture is read. If the
            // returned id is not positive, the check throws and the future is never completed.
            session.nativeImpl.drawFrame(session.nativeHandle, ArFrame.DEFAULT_INSTANCE);
            session.sceneHandle = (Integer) session.functionBinder.a("ornament.ArCoreCamera.GetCameraTexture").getAs(Integer.class);
            Checks.checkState(session.sceneHandle > 0);
            ValueHolder user = session.functionBinder.a("ornament.GetUser");
            // The user entity taken from the ornament.GetUser result is passed only to the three
            // sticker interaction registrations; the others are given no entity.
            SceneLookup userEntity = SceneLookup.forEntity(session.registry, (Long) ((Event) user.value).b(-3L, Long.class, "lull::Entity"));
            session.dispatcher.e(session.eventSource, userEntity, PathResolver.hash("sticker_user_near_interaction"), new LullabyEventHandler(session, 1));
            session.dispatcher.e(session.eventSource, userEntity, PathResolver.hash("sticker_user_tapped_interaction"), new LullabyEventHandler(session, 9));
            session.dispatcher.e(session.eventSource, userEntity, PathResolver.hash("sticker_sticker_interaction"), new LullabyEventHandler(session, 12));
            // Each number selects a branch in LullabyEventHandler. 19 has no case and falls to the
            // default branch, both placement switch events share 3, and the ready event maps to
            // 18.
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::AnimationPlayedEvent"), new LullabyEventHandler(session, 13));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::SelectionUiVisibilityEvent"), new LullabyEventHandler(session, 14));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::ReplaceAssetEvent"), new LullabyEventHandler(session, 15));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::NudgePaletteEvent"), new LullabyEventHandler(session, 16));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::SelectedEvent"), new LullabyEventHandler(session, 17));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::OrnamentReadyEvent"), new LullabyEventHandler(session, 18));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::AssetFailedToLoadEvent"), new LullabyEventHandler(session, 19));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::PolyAssetFailedToLoadEvent"), new LullabyEventHandler(session, 0));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::measure::OpenCardMeasurementEvent"), new LullabyEventHandler(session, 2));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::measure::SwitchToHorizontalPlacementEvent"), new LullabyEventHandler(session, 3));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::measure::ToolSnappedEvent"), new LullabyEventHandler(session, 4));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::measure::SwitchToVerticalPlacementEvent"), new LullabyEventHandler(session, 3));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::measure::MarkAccomplishedActionSnappedToVerticalGuideEvent"), new LullabyEventHandler(session, 5));
            session.dispatcher.a(session.eventSource, PathResolver.hash("ornament::measure::MarkAccomplishedActionEditedEndEvent"), new LullabyEventHandler(session, 6));
            session.dispatcher.a(session.eventSource, PathResolver.hash("inward_mitigation_message"), new LullabyEventHandler(session, 7));
            session.dispatcher.a(session.eventSource, PathResolver.hash("inward_auto_drop_ready"), new LullabyEventHandler(session, 8));
            session.dispatcher.a(session.eventSource, PathResolver.hash("animated_texture_target_created"), new LullabyEventHandler(session, 10));
            session.dispatcher.a(session.eventSource, PathResolver.hash("animated_texture_target_deleted"), new LullabyEventHandler(session, 11));
        }
        // Completes with null whether setup ran or was skipped; anything thrown above leaves the
        // future uncompleted.
        taskFuture.complete(null);
    }
}
