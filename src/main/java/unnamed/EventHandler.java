/*
 * Routes one asynchronous result to one of many UI or tracking objects, using a single callback
 * type. The integer type set at construction picks a switch case in onResult, and that case casts
 * both the stored target and the incoming object to the types it expects. A constructor and type
 * that don't match therefore fail with ClassCastException only when a result arrives. Most cases
 * read a Bundle of event data. Other cases take a Throwable, MenuItem or AssetDragTarget. The work
 * is usually handed to the target's executor, handler or task runner rather than done inline.
 */
package unnamed;

import com.google.vr.apps.ornament.R;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

import java.io.File;

final public class EventHandler implements ResultCallback3 {
    /**
     * Selects the switch case in onResult and, through it, how target and the result object are
     * cast.
     */
    private final int type;

    /**
     * Stored untyped; each case casts it to the class its type code expects.
     */
    public final Object target;

    /**
     * Every constructor only stores the target and type; the overload used only fixes which object
     * type is stored.
     */
    public EventHandler(OrnamentLayout layout,int type) {
        this.type = type;
        this.target = layout;
    }

    public EventHandler(ObjectHolder holder,int type,byte[] unusedA, byte[] unusedB) {
        this.type = type;
        this.target = holder;

    }

    public EventHandler(RegionTracker tracker,int type) {
        this.type = type;
        this.target = tracker;
    }

    public EventHandler(FaceSentimentTracker tracker,int type) {
        this.type = type;
        this.target = tracker;
    }

    public EventHandler(CameraCaptureMixin mixin,int type) {
        this.type = type;
        this.target = mixin;
    }

    public EventHandler(SceneInterface2 controller,int type) {
        this.type = type;
        this.target = controller;
    }

    public EventHandler(FuncamUiController controller,int type) {
        this.type = type;
        this.target = controller;
    }

    public EventHandler(NudgeController controller,int type) {
        this.type = type;
        this.target = controller;
    }

    public EventHandler(GalleryLauncher launcher,int type) {
        this.type = type;
        this.target = launcher;
    }

    public EventHandler(File target,int type) {
        this.type = type;
        this.target = target;
    }
    public EventHandler(Runnable updateController,int type) {
        this.type = type;
        this.target = updateController;
    }

    @Override
    public final void onResult(Object obj) {
        // The cases come in groups: 0 to 2 region tracking, 3 and 4 face sentiment, 6 and 7
        // capture failures, 8 to 13 scene and UI updates, 14 and 15 menu items, 16 and 17 gallery
        // thumbnails, and the default for thumbnail errors.
        switch (this.type) {
            case 0:
                RegionTracker regionTracker = (RegionTracker) this.target;
                Bundle bundle = (Bundle) obj;
                // Type 0 forwards to dispatch code 17, type 1 to 15 and type 2 to 16, so the codes
                // are not in the same order as the types.
                regionTracker.executor.execute(new DispatchRunnable2(regionTracker, bundle,17));
                return;
            case 1:
                RegionTracker regionTracker2 = (RegionTracker) this.target;
                Bundle bundle2 = (Bundle) obj;
                regionTracker2.executor.execute(new DispatchRunnable2(regionTracker2, bundle2,15));
                return;
            case 2:
                RegionTracker regionTracker3 = (RegionTracker) this.target;
                Bundle bundle3 = (Bundle) obj;
                regionTracker3.executor.execute(new DispatchRunnable2(regionTracker3, bundle3,16));
                return;
            case 3:
                boolean isShown = ((Bundle) obj).getBoolean("visibility_aggregator_is_shown");
                FaceSentimentTracker faceSentimentTracker = (FaceSentimentTracker) this.target;
                // The tracker's camera must already be enabled, as checked by Checks.checkState,
                // before its frame flag is changed.
                Checks.checkState(faceSentimentTracker.cameraEnabled);
                faceSentimentTracker.frameBusy.set(isShown);
                return;
            case 4:
                long suppressMs = ((Bundle) obj).getLong("suppress_suggestions_time_ms");
                FaceSentimentTracker faceSentimentTracker2 = (FaceSentimentTracker) this.target;
                Checks.checkState(faceSentimentTracker2.cameraEnabled);
                // Stores an absolute deadline, not a duration: with the clock at 10000 ms and a
                // 3000 ms suppression, nextFrameTime becomes 13000.
                faceSentimentTracker2.nextFrameTime.set(FaceCameraPipeline.nowMillis() + suppressMs);
                return;
            case 5:
                Bundle bundle4 = (Bundle) obj;
                ((Runnable) this.target).run();
                return;
            case 6:
                Log.e("Ornament.CamCntrlMixin", "Failed to record/save video. ", (Throwable) obj);
                ((CameraCaptureMixin) this.target).showFailure("record_video_failure");
                return;
            case 7:
                Log.e("Ornament.CamCntrlMixin", "Failed to capture image. ", (Throwable) obj);
                ((CameraCaptureMixin) this.target).reportImageFailure();
                return;
            case 8:
                Bundle bundle5 = (Bundle) obj;
                long oldEntity = bundle5.getLong("replace_asset_old_entity");
                SceneInterface2 localSceneController = (SceneInterface2) this.target;
                OptionalValue assetOptional = localSceneController.getAssetByHandle(oldEntity);
                // The replacement keeps the old asset's collectionId and swaps only the asset id.
                // A missing new asset id fails the checkNotNull below.
                if (assetOptional.isPresent()) {
                    String collectionId = ((SceneAsset) assetOptional.get()).getDescription().collectionId;
                    String str = bundle5.getString("replace_asset_new_asset");
                    Checks.checkNotNull(str);
                    AssetDescription create = AssetDescription.create(str, collectionId, false, false);
                    localSceneController.updateAsset((SceneAsset) assetOptional.get(), create);
                    return;
                }
                SceneInterface2.logError("onReplaceAsset failed, asset doesn't exist.");
                return;
            case 9:
                AssetDragTarget dragTarget = (AssetDragTarget) obj;
                AbsentValue absent = AbsentValue.INSTANCE;
                ((FuncamUiController) this.target).handleAssetSelection(dragTarget, absent, absent, absent);
                return;
            case 10:
                Object sentiment = ((Bundle) obj).get("sentiment");
                // Nothing is shown when the sentiment is missing or has no icon in EMOTION_ICONS.
                if (sentiment != null && FuncamUiController.EMOTION_ICONS.containsKey((Emotion) sentiment)) {
                    int intValue = (Integer) FuncamUiController.EMOTION_ICONS.get((Emotion) sentiment);
                    FuncamUiController funcamUiController = (FuncamUiController) this.target;
                    funcamUiController.previewImage.setImageResource(intValue);
                    funcamUiController.previewImage.setVisibility(View.VISIBLE);
                    // The icon is made visible first, then the outgoing reaction animation runs
                    // with a listener bound to the controller.
                    Animation loadAnimation = AnimationUtils.loadAnimation(funcamUiController.previewImage.getContext(), R.anim.app_reaction_out);
                    loadAnimation.setAnimationListener(new PreviewAnimationListener(funcamUiController,0));
                    funcamUiController.previewImage.startAnimation(loadAnimation);
                    return;
                }
                return;
            case 11:
                ArWarning arWarning = (ArWarning) ((Bundle) obj).getSerializable("inward_mitigation_message_id");
                ArWarning arWarning2 = ArWarning.CANNOT_MOVE_STICKER;
                // A bundle without the warning fails here before the ordinal switch.
                Checks.checkNotNull(arWarning);
                // Each warning ordinal from 0 to 5 maps to one message key on the held
                // InwardMessageController; any higher ordinal is ignored.
                switch (arWarning.ordinal()) {
                    case 0:
                        ((InwardMessageController) ((ObjectHolder) this.target).value).showMessage("inward_cannot_move_sticker_message_key");
                        return;
                    case 1:
                        ((InwardMessageController) ((ObjectHolder) this.target).value).showMessage("inward_excessive_device_motion_message_key");
                        return;
                    case 2:
                        ((InwardMessageController) ((ObjectHolder) this.target).value).showMessage("inward_face_too_close_message_key");
                        return;
                    case 3:
                        ((InwardMessageController) ((ObjectHolder) this.target).value).showMessage("inward_too_dark_message_key");
                        return;
                    case 4:
                        ((InwardMessageController) ((ObjectHolder) this.target).value).showMessage("inward_too_many_faces_message_key");
                        return;
                    case 5:
                        ((InwardMessageController) ((ObjectHolder) this.target).value).showMessage("inward_travel_detected_message_key");
                        return;
                    default:
                        return;
                }
            case 12:
                Bundle bundle6 = (Bundle) obj;
                long entity = bundle6.getLong("nudge_palette_entity");
                String.format("showNudgePaletteEvent :: entity: 0x%08X", Long.valueOf(entity));
                NudgeController nudgeController = (NudgeController) this.target;
                // A lastTimestamp of 0 means no entity is being tracked yet, so any entity is
                // accepted.
                long lastEntity = nudgeController.lastTimestamp;
                // Events for another entity are ignored while one is already tracked.
                if (lastEntity == 0 || entity == lastEntity) {
                    OptionalValue assetOptional2 = nudgeController.selection.getAssetByHandle(entity);
                    if (!bundle6.getBoolean("nudge_palette_visible")) {
                        nudgeController.refreshNudges();
                        nudgeController.paused = true;
                        nudgeController.updateVisibility();
                        // The pending update is removed before it is posted again, so only one
                        // delayed update, 1000 ms out, stays queued.
                        nudgeController.handler.removeCallbacks(nudgeController.pendingUpdate);
                        nudgeController.handler.postDelayed(nudgeController.pendingUpdate, 1000);
                        return;
                    }
                    nudgeController.flagged = bundle6.getBoolean("nudge_palette_active");
                    // The palette list is replaced by exactly three (id, tag) pairs read from keys
                    // 0 to 2, even if some ids are null.
                    nudgeController.pairs.clear();
                    nudgeController.pairs.add(new Pair<>(bundle6.getString("nudge_palette_id0"), Long.valueOf(bundle6.getLong("nudge_palette_tag0"))));
                    nudgeController.pairs.add(new Pair<>(bundle6.getString("nudge_palette_id1"), Long.valueOf(bundle6.getLong("nudge_palette_tag1"))));
                    nudgeController.pairs.add(new Pair<>(bundle6.getString("nudge_palette_id2"), Long.valueOf(bundle6.getLong("nudge_palette_tag2"))));
                    nudgeController.bindNudges((Optional) assetOptional2, nudgeController.flagged);
                    return;
                }
                return;
            case 13:
                ((OrnamentLayout) this.target).statusText.setTime(((Bundle) obj).getLong("elapsed_time_ms"));
                return;
            case 14:
                MenuItem item = (MenuItem) obj;
                MessageBus messageBus = ((ColorMenuState) this.target).messageBus;
                Bundle bundle7 = new Bundle();
                // Clicking this menu item posts a memory-stats dump as a debug command on the
                // message bus.
                bundle7.putSerializable("debug_command_text", "ornament.DumpMemoryStats");
                messageBus.post(AppEvent.DEBUG_COMMAND, bundle7);
                return;
            case 15:
                MenuItem item2 = (MenuItem) obj;
                MenuHelper.showMenu(((ColorMenuState) this.target).activity);
                return;
            case 16:
                File file = (File) ((Bundle) obj).getSerializable("capture_media_file");
                String.valueOf(file);
                GalleryLauncher galleryLauncher = (GalleryLauncher) this.target;
                // The thumbnail request gets the future of a DelayedAction with code 16; case 17
                // below uses code 15.
                galleryLauncher.requestThumbnail(file, galleryLauncher.taskRunner.submit(new DelayedAction(galleryLauncher, 16)));
                return;
            case 17:
                File file2 = (File) ((Bundle) obj).getSerializable("capture_media_file");
                String.valueOf(file2);
                GalleryLauncher galleryLauncher2 = (GalleryLauncher) this.target;
                galleryLauncher2.requestThumbnail(file2, galleryLauncher2.taskRunner.submit(new DelayedAction(galleryLauncher2, 15)));
                return;
            default:
                Throwable error = (Throwable) obj;
                String tag = GalleryLauncher.logTag;
                String valueOf = String.valueOf(this.target);
                // The capacity is exactly the message length, because the fixed prefix is 43
                // characters: a target string of 10 characters gives 53.
                StringBuilder message = new StringBuilder(valueOf.length() + 43);
                message.append("Failed to update review gallery thumbnail. ");
                message.append(valueOf);
                Log.e(tag, message.toString(), error);
                return;
        }
    }
}
