/*
 * Runs one of many small deferred actions chosen by kind, so a single Runnable type can be posted
 * to handlers and executors. Each constructor stores two collaborators in first and second, but
 * which slot gets which differs by constructor, and run() casts them back according to kind. The
 * kind passed must therefore match the constructor used: kind 3, for example, expects the
 * (OrnamentSession, Runnable) constructor, which puts the task in first and the session in second.
 * Kinds 0 and 1 work with TextureManager: kind 1 handles a new SurfaceTexture frame and, on the
 * first one, posts kind 0 to the main handler. Any kind outside 0 to 19 takes the default launch
 * path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.ConditionVariable;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.google.vr.apps.ornament.app.ui.LottieAnimatedImageView;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.ndk.base.DaydreamApi;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunner implements Runnable {
    /**
     * Pairing read by the default branch: launcher in first, DaydreamApi in second.
     */
    public TaskRunner(DaydreamApi api, gtl launcher, int kind) {
        this.kind = kind;
        this.second = api;
        this.first = launcher;
    }

    /**
     * Pairing for kind 2: session in first, and in second the ConditionVariable that is opened
     * after teardown.
     */
    public TaskRunner(OrnamentSession renderer, ConditionVariable condition, int kind) {
        this.kind = kind;
        this.first = renderer;
        this.second = condition;
    }

    /**
     * Pairing for kind 3, with the slots swapped: the task in first, the session in second.
     */
    public TaskRunner(OrnamentSession renderer, Runnable task, int kind) {
        this.kind = kind;
        this.second = renderer;
        this.first = task;
    }

    /**
     * Pairing for kinds 4 and 5: the string in first, the session in second.
     */
    public TaskRunner(OrnamentSession renderer, String name, int kind) {
        this.kind = kind;
        this.second = renderer;
        this.first = name;
    }

    /**
     * Pairing for kind 6: render loop in first; run() casts second to Size for the tracking
     * region.
     */
    public TaskRunner(RenderLoopMixin loop, SizeSpec size, int kind) {
        this.kind = kind;
        this.first = loop;
        this.second = size;
    }

    /**
     * Pairing for kind 7: asset in first, and the future of its tracking result in second.
     */
    public TaskRunner(SceneAsset2 asset, ListenableFuture future, int kind) {
        this.kind = kind;
        this.first = asset;
        this.second = future;
    }

    /**
     * Pairing for kind 9: presenter in first, the awaited future in second.
     */
    public TaskRunner(FunOnboardingPresenter presenter, eob future, int kind) {
        this.kind = kind;
        this.first = presenter;
        this.second = future;
    }

    /**
     * Pairing for kind 8: presenter in first, scene in second.
     */
    public TaskRunner(FunOnboardingPresenter presenter, SceneInterface scene, int kind) {
        this.kind = kind;
        this.first = presenter;
        this.second = scene;
    }

    /**
     * Pairing for kind 10: weak context reference in first, controller in second.
     */
    public TaskRunner(CategoryBrowserController controller, WeakReference contextRef, int kind) {
        this.kind = kind;
        this.second = controller;
        this.first = contextRef;
    }

    /**
     * Pairing for kinds 11 and 12: tooltip manager in first, tooltip definition in second.
     */
    public TaskRunner(TooltipManager tooltipManager, TooltipDef tooltipDef, int kind) {
        this.kind = kind;
        this.first = tooltipManager;
        this.second = tooltipDef;
    }

    /**
     * Pairing for kinds 13 and 14: onboarding state in first, controller in second.
     */
    public TaskRunner(OnboardingUiController controller, OnboardingState2 state, int kind) {
        this.kind = kind;
        this.second = controller;
        this.first = state;
    }

    /**
     * Pairing for kind 16: elevation state in first, and the future of the elevation value in
     * second.
     */
    public TaskRunner(ElevateState elevateState, ListenableFuture future, int kind) {
        this.kind = kind;
        this.first = elevateState;
        this.second = future;
    }

    /**
     * Pairing for kind 15: name in first, elevation state in second.
     */
    public TaskRunner(ElevateState elevateState, String name, int kind) {
        this.kind = kind;
        this.second = elevateState;
        this.first = name;
    }

    /**
     * Pairing for kind 17: chip request in first, chip manager in second.
     */
    public TaskRunner(ChipManager chipManager, ChipRequest request, int kind) {
        this.kind = kind;
        this.second = chipManager;
        this.first = request;
    }

    /**
     * Pairing for kind 18: tooltip session in first, and the presenter to remove in second.
     */
    public TaskRunner(TooltipSession tooltipSession, ChipPresenter presenter, int kind) {
        this.kind = kind;
        this.first = tooltipSession;
        this.second = presenter;
    }

    /**
     * Pairing for kinds 19: weak activity reference in first, queue in second.
     */
    public TaskRunner(ExecutorQueue queue, WeakReference activityRef, int kind) {
        this.kind = kind;
        this.second = queue;
        this.first = activityRef;
    }

    /**
     * Pairing for kinds 0 and 1: listener in first, SurfaceTexture in second; the array argument
     * is not stored.
     */
    public TaskRunner(FrameAvailableListener listener, SurfaceTexture surfaceTexture, int kind, byte[] unused) {
        this.kind = kind;
        this.first = listener;
        this.second = surfaceTexture;
    }

    /**
     * The types of first and second depend on which constructor ran, and run() casts them without
     * checking, so a kind that does not match its constructor fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    private final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object first = this.first;
                Object second = this.second;
                // Runs on the main handler after a texture's first frame. The TextureData is
                // looked up again because a release in between removes it from
                // textureDataByTexture, and then nothing happens.
                TextureData textureData = (TextureData) ((TextureManager) ((FrameAvailableListener) first).manager).textureDataByTexture.get(second);
                if (textureData != null) {
                    Delegate callback = textureData.callback;
                    int textureId = textureData.textureId;
                    // The texture id may already be gone from pendingAssets here; then no event
                    // is sent.
                    Long assetId = (Long) ((OrnamentSession) callback.target).pendingAssets.get((Integer) textureId);
                    if (assetId != null) {
                        // The entity found in the session registry under that asset id receives an
                        // OnStickerTextureReadyEvent.
                        SceneLookup.find(((OrnamentSession) callback.target).registry, assetId).post(new Event("OnStickerTextureReadyEvent"));
                    }
                }
                break;
            }
            case 1: {
                Object first = this.first;
                Object second = this.second;
                FrameAvailableListener listener = (FrameAvailableListener) first;
                // A SurfaceTexture with no TextureData has been released or was never registered,
                // so its frame is ignored.
                TextureData textureData = (TextureData) ((TextureManager) listener.manager).textureDataByTexture.get(second);
                if (textureData != null) {
                    boolean firstFrame = false;
                    // Locking the TextureData serializes this work with
                    // TextureManager.releaseTextureData, which holds the same lock while releasing
                    // the SurfaceTexture. The isReleased() check inside the lock keeps
                    // updateTexImage off a released texture.
                    synchronized (textureData) {
                        if (((SurfaceTexture) second).isReleased()) {
                            Log.w("Ornament.AnimatedTextureProcessor", "SurfaceTexture is released but still got a new frame");
                            return;
                        }
                        FeatureGate mutableData = textureData.mutableData;
                        // firstFrame is true only when enabled was still false, and enabled is set
                        // right after, so later frames of the same TextureData do not post kind 0
                        // again.
                        firstFrame = !mutableData.enabled;
                        mutableData.enabled = true;
                        ((SurfaceTexture) second).updateTexImage();
                        // After updateTexImage latches the newest frame, the 4x4 texture transform
                        // is read into these 16 floats.
                        float[] transformMatrix = new float[16];
                        ((SurfaceTexture) second).getTransformMatrix(transformMatrix);
                        Delegate callback = textureData.callback;
                        int textureId = textureData.textureId;
                        // Only texture ids still mapped to an asset in pendingAssets forward the
                        // matrix. It goes to the session executor as an ActionTask of kind 8,
                        // together with the asset id.
                        if (((OrnamentSession) callback.target).pendingAssets.containsKey((Integer) textureId)) {
                            long longValue = (Long) ((OrnamentSession) callback.target).pendingAssets.get((Integer) textureId);
                            ((OrnamentSession) callback.target).executor.execute(new ActionTask(callback, transformMatrix, longValue, 8, null, null));
                        }
                    }
                    // The first-frame follow-up is posted after the lock is released, as a kind 0
                    // TaskRunner built from the same listener and texture.
                    if (firstFrame) {
                        ((TextureManager) listener.manager).mainHandler.post(new TaskRunner(listener, (SurfaceTexture) second, 0, null));
                        break;
                    }
                }
                break;
            }
            case 2: {
                Object first = this.first;
                Object second = this.second;
                OrnamentSession session = (OrnamentSession) first;
                long nativeHandle = session.nativeHandle;
                // With no native renderer there is nothing to destroy, but the condition is still
                // opened so that a thread waiting on it is released.
                if (nativeHandle == 0L) {
                    ((ConditionVariable) second).open();
                    break;
                }
                // The Java-side references are cleared before nativeDestroyRenderer, and
                // nativeHandle is zeroed last. After that, code that tests nativeHandle == 0L,
                // such as kind 3 and the asset tasks, takes its no-renderer branch.
                session.functionBinder = null;
                session.registry = null;
                session.sceneHandle = 0;
                session.nativeImpl.nativeDestroyRenderer(nativeHandle);
                session.nativeHandle = 0;
                ((ConditionVariable) second).open();
                break;
            }
            case 3: {
                Object second = this.second;
                Object first = this.first;
                // The wrapped task runs only while the native renderer exists; otherwise it is
                // skipped with a warning that includes the task's string form.
                if (((OrnamentSession) second).nativeHandle == 0L) {
                    Log.w(OrnamentSession.logTag,
                            "Native renderer is null, failed to execute ".concat(String.
                                    valueOf(String.valueOf((Runnable) first))));
                    return;
                }
                ((Runnable) first).run();
                break;
            }
            // Kinds 4 and 5 forward the string in first to the session binder under the names
            // ornament.SetComicbookText and ornament.SetLanguageTags; neither checks nativeHandle
            // itself.
            case 4: {
                Object second = this.second;
                Object first = this.first;
                ((OrnamentSession) second).functionBinder.a("ornament.SetComicbookText", first);
                break;
            }
            case 5: {
                Object second = this.second;
                Object first = this.first;
                ((OrnamentSession) second).functionBinder.a("ornament.SetLanguageTags", first);
                break;
            }
            case 6: {
                Object first = this.first;
                Object second = this.second;
                RenderLoopMixin loop = (RenderLoopMixin) first;
                // Starting the render loop marks it active and uninitialized, then sizes the
                // camera viewport to the display.
                loop.renderActive = true;
                loop.initialized = false;
                final Size size = loop.sessionProvider.getDisplaySize();
                loop.cameraSource.setViewportSize(size.width(), size.height());
                cuk.y(loop.renderExecutor.isOnRenderThread());
                SessionMetrics metrics = loop.tracker;
                TrackingSession arSession = loop.arSession;
                // Permission counts as granted when there is no AR session. It also chooses the
                // frame-rate target below: 30 with permission, 20 without.
                boolean permission = true;
                if (arSession != null) {
                    permission = arSession.hasPermission();
                }
                FrameRateMonitor frameMonitor = loop.frameListeners;
                metrics.permissionGranted = permission;
                TextUtilsKt textUtils = metrics.textUtils;
                // The session start and the tracking-lost time begin at the same uptime, and every
                // tracking counter returns to zero, so the stats cover only this run.
                metrics.sessionStartMillis = metrics.trackingLostMillis = SystemClock.uptimeMillis();
                metrics.isTracking = false;
                metrics.hasInitialTracking = false;
                metrics.timeToInitialTrackingMillis = 0L;
                metrics.notTrackingMillis = 0L;
                metrics.maxNotTrackingMillis = 0L;
                metrics.trackedPlaneFrames = 0L;
                metrics.frameCount = 0L;
                metrics.statsCounter.reset();
                metrics.mitigationCounts.clear();
                int targetFps = permission ? 30 : 20;
                frameMonitor.reset(targetFps);
                metrics.primaryEntries.clear();
                metrics.secondaryEntries.clear();
                // If the camera source's value fails its e() check, run() throws before touching
                // the AR session region, so the loop never starts. Otherwise its b() value, cast
                // to Integer, goes to setRegion together with the width and height of the Size in
                // second.
                dxf id = loop.cameraSource.getRenderTexture();
                if (!id.e()) {
                    throw new RuntimeException(
                            "ArRenderer did not return a texture id.  Render loop will not start.");
                }
                TrackingSession arSession2 = loop.arSession;
                Size size2 = (Size) second;
                arSession2.setRegion(size2.width(), size2.height(), (Integer) id.b());
                // PLANES_LOST is published at start, and then the first render is requested.
                loop.eventBus.publish(AppEvent.PLANES_LOST);
                loop.requestRender();
                break;
            }
            case 7: {
                Object first = this.first;
                // Blocks until the future completes, then hands the TrackingResult to the asset in
                // first.
                TrackingResult trackingResult = (TrackingResult) CoreUtils.getUnchecked((Future) this.second);
                ((SceneAsset2) first).reportTrackingHit(trackingResult);
                break;
            }
            case 8: {
                Object first = this.first;
                // The elevation hint is offered only when the scene's selected asset passes the
                // e() check; otherwise nothing happens.
                dxf selected = ((SceneInterface) this.second).getSelectedAsset();
                if (selected.e()) {
                    SceneAsset sceneAsset = (SceneAsset) selected.b();
                    ((FunOnboardingPresenter) first).tryElevationHint(sceneAsset);
                    break;
                }
                break;
            }
            case 9: {
                Object first = this.first;
                Object second = this.second;
                // Success does nothing. Interruption, a failed computation or any runtime
                // exception sets clickArmed to true.
                try {
                    ((eob) second).get();
                    return;
                } catch (InterruptedException | ExecutionException | RuntimeException e) {
                    ((FunOnboardingPresenter) first).clickArmed.set(true);
                    return;
                }
            }
            case 10: {
                Object second = this.second;
                // Only a weak reference to the context is held, so a collected context skips the
                // refresh. Otherwise the wide-screen flag is recomputed and the adapter is
                // notified.
                Context context = (Context) ((WeakReference) this.first).get();
                if (context != null) {
                    boolean wide = Preconditions2.isWideScreen(context);

                    CategoryBrowserController browser = (CategoryBrowserController) second;
                    browser.isWideLayout = wide;
                    browser.adapter.notifyChanged();
                }
                break;
            }
            case 11: {
                Object first = this.first;
                // Kinds 11 and 12 do the same thing: they mark the tooltip definition's key as
                // shown.
                String key = ((TooltipDef) this.second).key;
                ((TooltipManager) first).markShown(key);
                break;
            }
            case 12: {
                Object first = this.first;
                String key = ((TooltipDef) this.second).key;
                ((TooltipManager) first).markShown(key);
                break;
            }
            case 13: {
                Object second = this.second;
                Object first = this.first;
                ((OnboardingUiController) second).showState((OnboardingState2) first);
                break;
            }
            case 14: {
                Object second = this.second;
                Object first = this.first;
                OnboardingUiController uiController = (OnboardingUiController) second;
                if (uiController.getSecondaryMessages().containsKey(first)) {
                    uiController.getLottieView();
                    ((Integer) uiController.getSecondaryMessages().get(first)).intValue();
                    throw new UnsupportedOperationException();
                }
                // A state found in the primary map has its message passed to
                // LottieLoader.loadAsset for the Lottie view. States in neither map still reach
                // onStateShown.
                if (uiController.getPrimaryMessages().containsKey(first)) {
                    LottieAnimatedImageView view = uiController.getLottieView();
                    String message = (String) uiController.getPrimaryMessages().get(first);
                    // Visibility 0 is View.VISIBLE. A view that is not visible is first shown at
                    // alpha 0 and then set fully opaque.
                    if (view.getVisibility() != 0) {
                        view.setAlpha(0.0f);
                        view.setVisibility(View.VISIBLE);
                    }
                    view.setAlpha(1.0f);
                    view.animation = new LottieController();
                    LottieLoader.loadAsset(view.getContext(), message, new ThumbnailUpdater(view, 1));
                }
                uiController.onStateShown((OnboardingState2) first);
                break;
            }
            case 15: {
                Object second = this.second;
                String name = (String) this.first;
                ((ElevateState) second).logElevation(name);
                break;
            }
            case 16: {
                Object first = this.first;
                // Blocks for the elevation value, unboxes it to float and adds it to the elevation
                // state.
                float floatValue = (float) CoreUtils.getUnchecked((Future) this.second);
                ((ElevateState) first).addElevation(floatValue);
                break;
            }
            case 17: {
                Object second = this.second;
                Object first = this.first;
                ((ChipManager) second).chipView.setText(((ChipRequest) first).tag);
                break;
            }
            case 18: {
                Object first = this.first;
                Object second = this.second;
                ((TooltipSession) first).manager.sessions.remove(second);
                break;
            }
            case 19: {
                Object second = this.second;
                Object first = this.first;
                // The dismissed check and the show happen together under the queue's lock. The
                // popup appears only if it is not dismissed, the activity is still referenced and
                // not finishing, and both the popup and the anchor exist.
                synchronized (((ExecutorQueue) second).lock) {
                    Activity activity = (Activity) ((WeakReference) first).get();
                    if (!((ExecutorQueue) second).dismissed && activity != null && !activity.isFinishing()) {
                        PopupWindow popupWindow = ((ExecutorQueue) second).popupWindow;
                        if (popupWindow != null) {
                            View anchorView = ((ExecutorQueue) second).anchor;
                            if (anchorView != null) {
                                // Gravity 0 (Gravity.NO_GRAVITY) is used with offsets 0,0; the
                                // anchor view only supplies the window to show in.
                                popupWindow.showAtLocation(anchorView, 0, 0, 0);
                                return;
                            }
                        }
                    }

                }
                break;
            }
            default:
                // For any other kind: if the DaydreamApi's binder field is set, the listener in
                // first is written into a parcel and sent as transaction 9. A true value read back
                // by azd.g ends the work here.
                azb binder = ((DaydreamApi) this.second).f;
                if (binder != null) {
                    try {
                        Object listener = this.first;
                        Parcel parcel = binder.obtainAndWriteInterfaceToken();
                        azd.f(parcel, (IInterface) listener);
                        Parcel parcel1 = binder.transactAndReadException(9, parcel);
                        boolean launched = azd.g(parcel1);
                        parcel1.recycle();
                        if (launched) {
                            break;
                        }

                    } catch (RemoteException e) {
                        Log.e("DaydreamApi", "RemoteException while launching VR transition: ", e);
                    }
                }
                // A null binder, a false reply or a logged RemoteException all lead here, and then
                // a() is called directly on the launcher in first.
                Log.w("DaydreamApi", "Can't launch callbacks via DaydreamManager, sending manually");
                try {
                    ((gtl) this.first).a();
                    break;
                } catch (RemoteException e) {
                }
        }
    }
}
