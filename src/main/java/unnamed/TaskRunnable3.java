/*
 * Bundles many small deferred actions into one Runnable: taskId selects the action in run(), and
 * target holds the object it acts on. Each constructor only records the pair, so the caller must
 * choose an id whose case expects that target's type, or the cast in run() throws
 * ClassCastException. Instances are queued on executors, handlers, future listeners and bus
 * subscriptions. RenderLoopMixin, for example, schedules task 1 for VIDEO_CAPTURE_STOP and task 7
 * to destroy the EIS handle, and several FuncamUiController tasks chain into one another.
 */
package unnamed;

import com.google.vr.apps.ornament.R;

import android.os.Bundle;
import android.view.View;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TaskRunnable3 implements Runnable {

    private final int taskId;
    /**
     * Typed only as Object; run() recovers the type in each case.
     */
    public final Object target;

    public TaskRunnable3(DebugOverlayData debugOverlayData, int task) {
        this.taskId = task;
        this.target = debugOverlayData;
    }

    public TaskRunnable3(RenderLoopMixin renderLoopMixin, int task) {
        this.taskId = task;
        this.target = renderLoopMixin;
    }

    public TaskRunnable3(SurfaceReadyCallback surfaceReadyCallback, int task) {
        this.taskId = task;
        this.target = surfaceReadyCallback;
    }

    public TaskRunnable3(SceneInterface2 sceneInterface, int task) {
        this.taskId = task;
        this.target = sceneInterface;
    }

    public TaskRunnable3(EisController eisController, int task) {
        this.taskId = task;
        this.target = eisController;
    }

    public TaskRunnable3(SuggestionEngine suggestionEngine, int task) {
        this.taskId = task;
        this.target = suggestionEngine;
    }

    public TaskRunnable3(CategoryBrowserController categoryBrowserController, int task) {
        this.taskId = task;
        this.target = categoryBrowserController;
    }

    public TaskRunnable3(TooltipManager tooltipManager, int task) {
        this.taskId = task;
        this.target = tooltipManager;
    }

    public TaskRunnable3(FuncamUiController funcamUiController, int i) {
        this.taskId = i;
        this.target = funcamUiController;
    }

    public TaskRunnable3(List assets, int task) {
        this.taskId = task;
        this.target = assets;
    }

    @Override
    public final void run() {

        // Expected targets by id: 0 DebugOverlayData, 1 RenderLoopMixin, 2 SurfaceReadyCallback, 3
        // to 5 SceneInterface2, 6 a List of SceneAsset, 7 EisController, 8 SuggestionEngine, 9
        // CategoryBrowserController, 10 to 13 TooltipManager, and 14 to 19 plus every higher id
        // FuncamUiController. Negative ids also reach the default.
        switch (this.taskId) {
            case 0: {
                DebugOverlayData debugOverlayData = (DebugOverlayData) target;
                debugOverlayData.refreshDataDisplay();
                return;
            }
            case 1: {
                RenderLoopMixin renderLoopMixin = (RenderLoopMixin) target;
                // Only forwards; the real work is Task 19 on the render executor.
                renderLoopMixin.renderExecutor.execute(new Task(renderLoopMixin, 19));
                return;
            }
            case 2: {
                SurfaceReadyCallback surfaceReadyCallback = (SurfaceReadyCallback) target;
                // Blocks this thread until surfaceCreated opens the condition; if it runs on the
                // thread that would deliver surfaceCreated, it never returns.
                surfaceReadyCallback.surfaceReady.block();
                return;
            }
            case 3: {
                Object scene = target;
                // The thread is asserted before frameListeners is touched. The count is read once,
                // so listeners added during the loop are not called in this pass.
                Checks.checkOnThread(ThreadChecks.currentThread());
                List<LifecycleListener3> list = ((SceneInterface2) scene).frameListeners;
                int index = 0;
                int count = list.size();
                while (index < count) {
                    list.get(index).onPause();
                    index++;
                }
                return;
            }
            // Same fan-out as task 3, delivering onStop; task 5 delivers onResume.
            case 4: {
                Object scene = target;
                Checks.checkOnThread(ThreadChecks.currentThread());
                List<LifecycleListener3> list = ((SceneInterface2) scene).frameListeners;
                int index = 0;
                int count = list.size();
                while (index < count) {
                    list.get(index).onStop();
                    index++;
                }
                return;
            }
            case 5: {
                Object scene = target;
                Checks.checkOnThread(ThreadChecks.currentThread());
                List<LifecycleListener3> list = ((SceneInterface2) scene).frameListeners;
                int index = 0;
                int count = list.size();
                while (index < count) {
                    list.get(index).onResume();
                    index++;
                }
                return;
            }
            case 6: {
                Object assets = target;
                // toString() fails with NullPointerException on a null list before any asset is
                // touched.
                assets.toString();
                Iterator it = ((List) assets).iterator();
                while (it.hasNext()) {
                    SceneAsset asset = (SceneAsset) it.next();
                    asset.setLayer(1);
                }
                return;
            }
            case 7: {
                EisController eisController = (EisController) target;
                long handle = eisController.handle;
                // Zero marks the absence of a native instance; resetting to zero after destroy
                // makes a repeat run a no-op.
                if (handle != 0) {
                    eisController.eisJni.destroy(handle);
                    eisController.handle = 0;
                    return;
                }
                return;
            }
            case 8: {
                SuggestionEngine suggestionEngine = (SuggestionEngine) target;
                suggestionEngine.enabled = true;
                return;
            }
            case 9: {
                CategoryBrowserController categoryBrowserController = (CategoryBrowserController) target;
                // With the sheet expanded, every Category in every StickerCategory is refreshed
                // before the badges, adapter and navigation color are updated; a collapsed sheet
                // only switches the bar to the accent color.
                if (categoryBrowserController.sheetBehavior.isSheetExpanded()) {
                    int categoryIndex = 0;
                    int categoryCount = categoryBrowserController.categories.size();
                    while (categoryIndex < categoryCount) {
                        List<Category> categories = ((StickerCategory) categoryBrowserController.categories.get(categoryIndex)).getCategories();
                        int itemIndex = 0;
                        // The inner count reads ArrayBackedList.size directly, so getCategories
                        // must return that type.
                        int itemCount = ((ArrayBackedList) categories).size;
                        while (itemIndex < itemCount) {
                            categories.get(itemIndex).refresh();
                            itemIndex++;
                        }
                        categoryIndex++;
                    }
                    categoryBrowserController.updateTabBadges();
                    categoryBrowserController.adapter.notifyDataChanged();
                    categoryBrowserController.applyNavigationBarColor(categoryBrowserController.backgroundColor);
                } else {
                    categoryBrowserController.applyNavigationBarColor(categoryBrowserController.accentColor);
                    boolean hidden = categoryBrowserController.sheetBehavior.hidePending;
                }
                // dismissAction runs after either branch whenever one is set.
                Runnable runnable = categoryBrowserController.dismissAction;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 10: {
                TooltipManager tooltipManager = (TooltipManager) target;
                // Shows the hold-to-record tooltip only while its key is not yet shown, and only
                // if both the anchor view and its text resolve; in any other case it returns
                // without effect.
                if (!tooltipManager.isShown("funcam_tooltip_hold_to_record_video_after_photo")) {
                    View anchorView = tooltipManager.findAnchorView(R.id.camera_photo_video_toggle_button);
                    String tooltipText = tooltipManager.getString(R.string.hold_to_record_tooltip);
                    if (anchorView != null && tooltipText != null) {
                        TooltipSession tooltip = (TooltipSession) tooltipManager.tooltipFactory.createSession(tooltipText);
                        tooltip.bindAnchor(anchorView);
                        tooltip.markShown();
                        tooltipManager.showTooltipFor((TooltipOptions) tooltip, "funcam_tooltip_hold_to_record_video_after_photo");
                        return;
                    }
                    return;
                }
                return;
            }
            case 11: {
                TooltipManager tooltipManager = (TooltipManager) target;
                // Marks the hold-to-record key as shown and resets its count; task 10 checks the
                // same key.
                tooltipManager.markShown("funcam_tooltip_hold_to_record_video_after_photo");
                tooltipManager.resetCount("funcam_tooltip_hold_to_record_video_after_photo");
                return;
            }
            case 12: {
                TooltipManager tooltipManager = (TooltipManager) target;
                // Each pending handle is closed before the map is cleared, since clearing alone
                // would drop handles that are still open.
                Iterator it = tooltipManager.pendingTooltips.values().iterator();
                while (it.hasNext()) {
                    ((TaskHandle) it.next()).close();
                }
                tooltipManager.pendingTooltips.clear();
                tooltipManager.resetCount("funcam_tooltip_selfie_mode_onboarding");
                return;
            }
            case 13:
                ((TooltipManager) target).refresh();
                return;
            case 14: {
                FuncamUiController funcamUiController = (FuncamUiController) target;
                // For each asset with text, logs a captured_text analytics bundle and a usage
                // event carrying a TextInfo; assets without text are skipped.
                Iterator it = funcamUiController.captureRequester.getAssets().iterator();
                while (it.hasNext()) {
                    SceneAsset ornamentAsset = (SceneAsset) it.next();
                    if (ornamentAsset.hasText()) {
                        Bundle bundle = new Bundle();
                        int measureLength = funcamUiController.panelController.getTextLength(ornamentAsset.getText());
                        String fontName = ornamentAsset.getDescription().shortAssetId;
                        // The measured length fills text_length here and the proto's fontSize
                        // field below, while the proto's length field gets toProtoIndex(4).
                        bundle.putLong("text_length", measureLength);
                        bundle.putString("text_font", fontName);
                        bundle.putString("text_color", ornamentAsset.getColor());
                        funcamUiController.analytics.logEvent("captured_text", bundle);
                        SurveyEventSink surveyEventSink = funcamUiController.usageLogger;
                        // usageLogger is reset before each asset's event builder is fetched.
                        surveyEventSink.onReset();
                        SurveyEventSink usageLogger = funcamUiController.usageLogger;
                        ProtoBuilder eventBuilder = usageLogger.getEventBuilder();
                        ProtoBuilder textInfoBuilder = TextInfo.DEFAULT_INSTANCE.newBuilder();
                        // Copy-on-write guard: a builder that was already built copies its
                        // instance first, so the message handed out earlier is not changed. The
                        // guard repeats before each later mutation.
                        if (textInfoBuilder.isBuilt) {
                            textInfoBuilder.copyOnWrite();
                            textInfoBuilder.isBuilt = false;
                        }
                        TextInfo textInfo = (TextInfo) textInfoBuilder.instance;
                        textInfo.length = TextUtilsKt.toProtoIndex(4);
                        ((TextInfo) textInfoBuilder.instance).fontSize = measureLength;
                        String color = ornamentAsset.getColor();
                        if (textInfoBuilder.isBuilt) {
                            textInfoBuilder.copyOnWrite();
                            textInfoBuilder.isBuilt = false;
                        }
                        TextInfo updatedTextInfo = (TextInfo) textInfoBuilder.instance;
                        // getClass() throws on null, so a null color or font name stops here
                        // instead of being stored.
                        color.getClass();
                        // The asset color goes into the field named locale.
                        updatedTextInfo.locale = color;
                        fontName.getClass();
                        updatedTextInfo.fontName = fontName;
                        if (eventBuilder.isBuilt) {
                            eventBuilder.copyOnWrite();
                            eventBuilder.isBuilt = false;
                        }
                        OrnamentEvent ornamentEvent = (OrnamentEvent) eventBuilder.instance;
                        TextInfo builtTextInfo = (TextInfo) textInfoBuilder.build();
                        OrnamentEvent defaultEvent = OrnamentEvent.DEFAULT_INSTANCE;
                        builtTextInfo.getClass();
                        ornamentEvent.event = builtTextInfo;
                        // eventCase is set together with event, so the event's case matches the
                        // TextInfo it now holds.
                        ornamentEvent.eventCase = 15;
                        usageLogger.onEventStarted(eventBuilder, 29);
                    }
                }
                return;
            }
            case 15: {
                FuncamUiController funcamUiController = (FuncamUiController) target;
                // With neither the text panel nor the category sheet open, the gallery is updated
                // and the content view's accessibility goes back to
                // IMPORTANT_FOR_ACCESSIBILITY_AUTO (0); otherwise it is set to NO_HIDE_DESCENDANTS
                // (4), hiding the view and its children from accessibility services.
                if (!funcamUiController.panelController.isShown() && !((CategoryBrowserController) funcamUiController.cameraController).isSheetOpen()) {
                    funcamUiController.updateGalleryVisibility();
                    funcamUiController.contentView.setImportantForAccessibility(0);
                    return;
                }
                funcamUiController.contentView.setImportantForAccessibility(4);
                return;
            }
            case 16: {
                FuncamUiController funcamUiController = (FuncamUiController) target;
                // Proceeds only when the device is not busy, a suggestion is showing, an asset is
                // selected and no capture is running.
                if (funcamUiController.deviceState.getState().isBusy() || !funcamUiController.showingSuggestion || !funcamUiController.selectedAsset.isPresent() || funcamUiController.captureInProgress) {
                    return;
                }
                // Both flags change before the asynchronous createAsset call, so another run of
                // this task returns at the guard until task 17 clears captureInProgress on the
                // main executor once the future is done.
                funcamUiController.showingSuggestion = false;
                funcamUiController.captureInProgress = true;
                // The new asset uses the selected asset's description and an INWARD_RESTORE
                // logging context; screen coordinates keep the builder's initial value.
                LoggingContext loggingContext = LoggingContextFactory.create(InteractionType2.INWARD_RESTORE, 0, null);
                SceneInterface sceneInterface = funcamUiController.captureRequester;
                ValueBuilder parametersBuilder = CreateAssetParameters.newBuilder();
                parametersBuilder.setAssetDescription((AssetDescription) funcamUiController.selectedAsset.get());
                parametersBuilder.setAsset(loggingContext);
                sceneInterface.createAsset(parametersBuilder.buildHandler()).addListener(new TaskRunnable3(funcamUiController, 17), funcamUiController.backgroundExecutor.mainExecutor);
                return;
            }
            // Reopens task 16's guard once its createAsset future is done.
            case 17:
                ((FuncamUiController) target).captureInProgress = false;
                return;
            case 18:
                ((FuncamUiController) target).stopVideoCapture();
                return;
            case 19:
                ((FuncamUiController) target).loadSuggestions();
                return;
            default: {
                FuncamUiController funcamUiController = (FuncamUiController) this.target;
                Set<View> set = funcamUiController.visibleViews;
                // Each visible view is hidden first; the set itself is not cleared.
                for (View view : set) {
                    view.setVisibility(View.GONE);
                }
                int rotation = funcamUiController.galleryStore.getRotationState();
                // Unless the orientation is locked, the stored rotation is overridden with 1.
                if (true != funcamUiController.galleryStore.isOrientationLocked()) {
                    rotation = 1;
                }
                if (rotation == 0) {
                    throw null;
                }
                // 181 falls back to the first orientation
                int orientationIndex = 1;
                if (rotation != 181) {
                    orientationIndex = rotation;
                }
                orientationIndex--;
                // Example: rotation 90 gives index 89 and a button rotation of (360 − 89) % 360 =
                // 271; rotation 1 or 181 gives index 0 and a button rotation of 0.
                int buttonRotation = (360 - orientationIndex) % 360;
                List shutterViews = funcamUiController.shutterViews;
                int size = ((ArrayBackedList) shutterViews).size;
                for (int index = 0; index < size; index++) {
                    ((View) shutterViews.get(index)).setRotation(buttonRotation);
                }
                ((UnifiedShutterButton) funcamUiController.shutterButton).pendingAction = new TaskRunnable3(funcamUiController, 18);
                ((UnifiedShutterButton) funcamUiController.shutterButton).startPress(0.011952192F, 1.0F);
                // By this point the shutter button holds task 18 (stopVideoCapture) as its
                // pendingAction and has started a press; the preview is hidden last.
                funcamUiController.cameraHolder.preview.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }
}
