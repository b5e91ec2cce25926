/*
 * One callback class serves many renderer events. The integer given at construction picks the
 * branch of onEvent that runs, and RendererInitTask registers one instance per event hash, each
 * with its own number. Most branches copy event fields into a Bundle and log an AppEvent through
 * the session's time source. Branch 10 sets up a newly created animated texture target: it
 * computes and caches a bottom offset from the asset icon's alpha, schedules a translation, loads
 * the icon, then requests a thumbnail file or loads a drawable. Branch 11 tears that state down by
 * texture id.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.google.vr.internal.lullaby.Event;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

public final class LullabyEventHandler implements EventCallback {

  /**
   * Values 0 to 18 have their own case; any other value, such as the 19 registered for the
   * asset-failed event, falls to the default branch.
   */
  private final int eventType;
  public final OrnamentSession renderer;

  public LullabyEventHandler(OrnamentSession renderer, int eventType) {
    this.eventType = eventType;
    this.renderer = renderer;
  }

  @Override
  public final void onEvent(Event event) {
    String str;
    String str2;
    switch (this.eventType) {
      case 0:
        OrnamentSession session = this.renderer;
        Bundle bundle = new Bundle();
        bundle.putSerializable("filename", (Serializable) event.a("filename", String.class));
        bundle.putSerializable("error_code", (Serializable) event.c("error_code", Long.class, "lull::ErrorCode"));
        session.timeSource.logEventWithDetails(AppEvent.POLY_ASSET_FAILED_TO_LOAD, bundle);
        return;
      case 1:
        OrnamentSession session2 = this.renderer;
        SceneLookup.forEntity(session2.registry, (Long) event.c("entity", Long.class, "lull::Entity"));
        session2.logInteraction(InteractionType.STICKER_TO_USER_NEAR);
        return;
      case 2:
        OrnamentSession session3 = this.renderer;
        Bundle bundle2 = new Bundle();
        // These fields are unboxed directly, so a field that comes back null throws
        // NullPointerException before anything is logged.
        bundle2.putBoolean("on_horizontal_plane", ((Boolean) event.a("on_horizontal_plane", Boolean.class)).booleanValue());
        bundle2.putInt("tool_mode", ((Integer) event.a("tool_mode", Integer.class)).intValue());
        bundle2.putFloat("length_in_meters", ((Float) event.a("length_in_meters", Float.class)).floatValue());
        session3.timeSource.logEventWithDetails(AppEvent.LOG_OPEN_CARD_MEASURE_TOOL_DETAILS, bundle2);
        return;
      // Registered for both the horizontal and the vertical placement switch events, so one
      // AppEvent covers either direction.
      case 3:
        this.renderer.timeSource.logEvent(AppEvent.MEASURE_TOOL_STATE_SWITCHED);
        return;
      case 4:
        this.renderer.timeSource.logEvent(AppEvent.MEASURE_TOOL_SNAPPED);
        return;
      case 5:
        this.renderer.timeSource.logEvent(AppEvent.MEASURE_MARK_ACCOMPLISHED_ACTION_TOOLTIP_SNAPPED_TO_VERTICAL_GUIDE);
        return;
      case 6:
        this.renderer.timeSource.logEvent(AppEvent.MEASURE_MARK_ACCOMPLISHED_ACTION_TOOLTIP_EDITED_END);
        return;
      case 7:
        OrnamentSession session4 = this.renderer;
        Integer num = (Integer) event.a("message_id", Integer.class);
        Boolean bool = (Boolean) event.a("is_new", Boolean.class);
        Bundle bundle3 = new Bundle();
        // The message id is used directly as an ArWarning ordinal, and the index check runs before
        // the array access, so an id outside 0 to values.length - 1 is rejected instead of read.
        int intValue = num.intValue();
        ArWarning[] values = ArWarning.values();
        Checks.checkElementIndex(intValue, values.length);
        bundle3.putSerializable("inward_mitigation_message_id", values[intValue]);
        bundle3.putBoolean("inward_mitigation_is_new", bool.booleanValue());
        session4.timeSource.logEventWithDetails(AppEvent.SHOW_INWARD_MITIGATION_MESSAGE, bundle3);
        return;
      case 8:
        this.renderer.timeSource.logEvent(AppEvent.INWARD_AUTO_DROP_READY);
        return;
      case 9:
        OrnamentSession session5 = this.renderer;
        SceneLookup.forEntity(session5.registry, (Long) event.c("entity", Long.class, "lull::Entity"));
        session5.logInteraction(InteractionType.STICKER_TO_USER_TAPPED);
        return;
      case 10:
        OrnamentSession session6 = this.renderer;
        // entity is the target that receives the texture, while asset_root_entity is only used as
        // the key into assetsByHandle.
        Long l = (Long) event.c("entity", Long.class, "lull::Entity");
        Long l2 = (Long) event.c("asset_root_entity", Long.class, "lull::Entity");
        Integer num2 = (Integer) event.a("texture_id", Integer.class);
        String str3 = (String) event.a("texture_url", String.class);
        // The target, texture id and url are required; the root entity is not checked.
        Checks.checkNotNull(l);
        Checks.checkNotNull(num2);
        Checks.checkNotNull(str3);
        AssetDescription assetDescription = (AssetDescription) session6.assetsByHandle.get(l2);
        // By default the event's texture_url is used. For a type-six asset it is replaced by the
        // name of the expressive sticker's primary item, or of the default ItemInfo when no
        // primary is set.
        if (assetDescription == null || !assetDescription.isTypeSix()) {
          str = str3;
        } else {
          Checks.checkState(assetDescription.isTypeSix());
          Request2 request2 = assetDescription.expressiveSticker;
          Checks.checkNotNull(request2);
          ItemInfo itemInfo = request2.primary;
          if (itemInfo == null) {
            itemInfo = ItemInfo.DEFAULT_INSTANCE;
          }
          str = itemInfo.name;
        }
        // The icon step runs only for a known asset that has an icon file; str2 holds that path
        // for decoding.
        if (!(assetDescription == null || (str2 = assetDescription.iconFile) == null)) {
          try {
            WeakContextSubscriber weakContextSubscriber = session6.config;
            String str4 = assetDescription.uniqueAssetId;
            // config.entries caches the offset per unique asset id. The lookup and the store each
            // hold its lock, but the decode between them does not, so two threads can compute the
            // same entry and the later put is the one kept.
            Map map = weakContextSubscriber.entries;
            float f = 0.0f;
            boolean cached;
            synchronized (map) {
              cached = weakContextSubscriber.entries.containsKey(str4);
              if (cached) {
                f = ((Float) weakContextSubscriber.entries.get(str4)).floatValue();
              }
            }
            if (!cached) {
              BitmapFactory.Options options = new BitmapFactory.Options();
              // Decodes without density scaling, so the ratio is measured on the file's own pixel
              // rows.
              options.inScaled = false;
              Bitmap decodeFile = BitmapFactory.decodeFile(str2, options);
              // Only alpha is inspected: a pixel counts as visible when its value in the alpha
              // bitmap is non-zero.
              Bitmap extractAlpha = decodeFile.extractAlpha();
              int width = extractAlpha.getWidth();
              int height = extractAlpha.getHeight();
              int[] iArr = new int[(width * height)];
              extractAlpha.getPixels(iArr, 0, width, 0, 0, width, height);
              // Scans upwards for the lowest row with a visible pixel to get the bottom crop offset.
              int row = height - 1;
              scan:
              while (true) {
                for (int col = 0; col < width; col++) {
                  if (iArr[(row * width) + col] != 0) {
                    row++;
                    break scan;
                  }
                }
                if (--row < 0) {
                  break;
                }
              }
              // row ends one past the lowest visible row, so f is the share of fully transparent
              // rows at the bottom. For height 100 with the lowest visible pixel in row 79, row
              // becomes 80 and f = (100 - 80) / 100 = 0.2. A fully transparent icon leaves row at
              // -1, giving (height + 1) / height.
              f = ((float) (height - row)) / ((float) height);
              synchronized (weakContextSubscriber.entries) {
                weakContextSubscriber.entries.put(str4, Float.valueOf(f));
              }
            }
            // Whether it was cached or just computed, the offset is applied on the executor as a
            // downward local translation of the target entity (see SetTranslationTask).
            session6.executor.execute(new SetTranslationTask(session6, f, l));
            TextureManager textureManager = session6.assetRegistry;
            int intValue2 = num2.intValue();
            File file = new File(assetDescription.iconFile);
            Delegate delegate = session6.callbackHandler;
            // The stream is closed on both paths. If closing fails after a load failure, the close
            // error is passed to addSuppressedQuietly together with the load error, and the load
            // error is rethrown.
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
              textureManager.loadFromStream(intValue2, fileInputStream, delegate, false);
            } catch (Throwable th) {
              try {
                fileInputStream.close();
              } catch (Throwable th2) {
                TextUtilsKt.addSuppressedQuietly(th, th2);
              }
              throw th;
            }
            fileInputStream.close();
          } catch (IOException e) {
            Log.e(OrnamentSession.logTag, "Failed to load thumbnail image resource: " + assetDescription.iconFile);
          }
        }
        String str11 = (String) event.a("resource_name", String.class);
        // Without a resource name, the thumbnail is requested by the chosen url or sticker name.
        // The request is kept in sceneMap under the texture id so branch 11 can cancel it, and
        // ThumbnailLoadCallback falls back to the asset file name on error.
        if (str11 == null || str11.isEmpty()) {
          int intValue3 = num2.intValue();
          String assetFileName = assetDescription != null ? assetDescription.getAssetFileName() : null;
          ChipVisibilityHelper request = session6.featureFlags.requestFile(str, new ThumbnailLoadCallback(session6, intValue3, assetFileName));
          session6.sceneMap.put(intValue3, request);
        } else {
          // With a resource name, the texture comes from a drawable in the app package.
          // getIdentifier returns 0 when there is no such drawable, and openRawResource then
          // throws Resources.NotFoundException.
          int identifier = session6.application.getResources().getIdentifier(str11, "drawable", session6.application.getPackageName());
          TextureManager textureManager2 = session6.assetRegistry;
          textureManager2.loadFromStream(num2.intValue(), textureManager2.context.getResources().openRawResource(identifier), session6.callbackHandler, true);
        }
        // Every created target is recorded as texture id to target entity, and branch 11 removes
        // that entry.
        session6.pendingAssets.put(num2, l);
        return;
      case 11:
        OrnamentSession session7 = this.renderer;
        Integer num3 = (Integer) event.a("texture_id", Integer.class);
        Checks.checkNotNull(num3);
        TextureManager textureManager3 = session7.assetRegistry;
        int intValue4 = num3.intValue();
        // The state check throws unless the caller is on the thread the texture manager expects.
        Checks.checkState(ThreadChecks.isOnExpectedThread());
        // A missing entry only logs a warning, so a delete for an unknown or already released id
        // still clears the session maps below.
        TextureData textureData = (TextureData) textureManager3.animatedTextures.get(Integer.valueOf(intValue4));
        if (textureData != null) {
          textureManager3.releaseTextureData(textureData, true);
          textureManager3.animatedTextures.remove(Integer.valueOf(intValue4));
        } else {
          Log.w("Ornament.AnimatedTextureProcessor", "No texture for id: " + intValue4);
        }
        session7.pendingAssets.remove(num3);
        // Any recorded thumbnail request is cancelled: the first request from branch 10 is in
        // sceneMap and the fallback from ThumbnailLoadCallback is in trackableMap. Both keys are
        // then removed.
        ChipVisibilityHelper chipVisibilityHelper = (ChipVisibilityHelper) session7.sceneMap.get(num3);
        if (chipVisibilityHelper != null) {
          session7.featureFlags.cancelRequest(chipVisibilityHelper);
        }
        ChipVisibilityHelper chipVisibilityHelper2 = (ChipVisibilityHelper) session7.trackableMap.get(num3);
        if (chipVisibilityHelper2 != null) {
          session7.featureFlags.cancelRequest(chipVisibilityHelper2);
        }
        session7.sceneMap.remove(num3);
        session7.trackableMap.remove(num3);
        return;
      case 12:
        OrnamentSession session8 = this.renderer;
        SceneLookup.forEntity(session8.registry, (Long) event.c("entity", Long.class, "lull::Entity"));
        SceneLookup.forEntity(session8.registry, (Long) event.c("target", Long.class, "lull::Entity"));
        session8.logInteraction(InteractionType.STICKER_TO_STICKER);
        return;
      case 13:
        OrnamentSession session9 = this.renderer;
        Bundle bundle4 = new Bundle();
        bundle4.putString("animation_name", (String) event.a("animation", String.class));
        bundle4.putString("animation_tag", (String) event.a("tag", String.class));
        bundle4.putBoolean("animation_visible", ((Boolean) event.a("visible", Boolean.class)).booleanValue());
        session9.timeSource.logEventWithDetails(AppEvent.STICKER_PLAYED_ANIMATION, bundle4);
        return;
      case 14:
        OrnamentSession session10 = this.renderer;
        Bundle bundle5 = new Bundle();
        bundle5.putBoolean("selection_ui_visible", ((Boolean) event.a("visible", Boolean.class)).booleanValue());
        session10.timeSource.logEventWithDetails(AppEvent.SELECTION_UI_VISIBILITY, bundle5);
        return;
      case 15:
        OrnamentSession session11 = this.renderer;
        Bundle bundle6 = new Bundle();
        // The old entity is logged by the id found through the registry, and the new asset by its
        // string name.
        bundle6.putSerializable("replace_asset_old_entity", SceneLookup.forEntity(session11.registry, (Long) event.c("entity", Long.class, "lull::Entity")).getId());
        bundle6.putSerializable("replace_asset_new_asset", (Serializable) event.a("new_asset", String.class));
        session11.timeSource.logEventWithDetails(AppEvent.REPLACE_ASSET, bundle6);
        return;
      case 16:
        OrnamentSession session12 = this.renderer;
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("nudge_palette_entity", SceneLookup.forEntity(session12.registry, (Long) event.c("entity", Long.class, "lull::Entity")).getId());
        bundle7.putSerializable("nudge_palette_active", (Boolean) event.a("active", Boolean.class));
        bundle7.putSerializable("nudge_palette_visible", (Boolean) event.a("visible", Boolean.class));
        bundle7.putSerializable("nudge_palette_id0", (Serializable) event.a("id0", String.class));
        // The tag fields are hash values read as Long, one for each of the three palette ids.
        bundle7.putSerializable("nudge_palette_tag0", (Serializable) event.c("tag0", Long.class, "lull::HashValue"));
        bundle7.putSerializable("nudge_palette_id1", (Serializable) event.a("id1", String.class));
        bundle7.putSerializable("nudge_palette_tag1", (Serializable) event.c("tag1", Long.class, "lull::HashValue"));
        bundle7.putSerializable("nudge_palette_id2", (Serializable) event.a("id2", String.class));
        bundle7.putSerializable("nudge_palette_tag2", (Serializable) event.c("tag2", Long.class, "lull::HashValue"));
        session12.timeSource.logEventWithDetails(AppEvent.SHOW_NUDGE_PALETTE, bundle7);
        return;
      case 17:
        OrnamentSession session13 = this.renderer;
        // Only deselection is logged. It is reported under the same event and keys as branch 16,
        // as a hidden, inactive palette for the target entity.
        if (!((Boolean) event.a("selected", Boolean.class)).booleanValue()) {
          Bundle bundle8 = new Bundle();
          bundle8.putSerializable("nudge_palette_entity", SceneLookup.forEntity(session13.registry, (Long) event.c("target", Long.class, "lull::Entity")).getId());
          bundle8.putSerializable("nudge_palette_visible", false);
          bundle8.putSerializable("nudge_palette_active", false);
          session13.timeSource.logEventWithDetails(AppEvent.SHOW_NUDGE_PALETTE, bundle8);
        }
        return;
      case 18:
        this.renderer.timeSource.logEvent(AppEvent.ASSET_READY);
        return;
      // Reached for any unlisted type, including 19 for ornament::AssetFailedToLoadEvent. It logs
      // the same fields as branch 0 but under ASSET_FAILED_TO_LOAD.
      default:
        OrnamentSession session14 = this.renderer;
        Bundle bundle9 = new Bundle();
        bundle9.putSerializable("filename", (Serializable) event.a("filename", String.class));
        bundle9.putSerializable("error_code", (Serializable) event.c("error_code", Long.class, "lull::ErrorCode"));
        session14.timeSource.logEventWithDetails(AppEvent.ASSET_FAILED_TO_LOAD, bundle9);
        return;
    }
  }
}
