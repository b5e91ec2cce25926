/*
 * Keeps a gallery button's thumbnail current and opens the gallery app. The constructor registers
 * with the lifecycle and subscribes handlers for new image and video captures. onResume picks the
 * latest thumbnail, sized to the preview view, or posts an empty update. While the keyguard is
 * locked, recordMediaId collects ids of captured media, and onResume posts nothing once any are
 * collected. Every button update in this class is posted through eventBus.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Handles launching the gallery app. */
public final class GalleryLauncher implements LifecycleCallback, Resettable {
  public static final String logTag = "Ornament." + GalleryLauncher.class.getSimpleName();
  public final Activity activity;
  public final EventLogger logger;
  public final ResourceHub telemetry;
  public final SurveyEventSink metrics;
  private final MediaUtil thumbnails;
  public final FutureExecutor taskRunner;
  private final MainThreadPoster eventBus;
  public final List pendingItems;
  public BitmapImageView preview;
  /**
   * Ids of media captured while the keyguard is locked; only recordMediaId adds to this list.
   */
  public final List mediaIds = new ArrayList<>();
  public int launchCount = 0;
  /**
   * Holds the two event subscriptions made in the constructor.
   */
  private final ObjectHolder subscriptions = new ObjectHolder((char[]) null);

  public GalleryLauncher(
      Activity activity,
      LifecycleDispatcher lifecycle,
      AppEventBus eventManager,
      ResourceHub telemetry,
      EventLogger context,
      SurveyEventSink metrics,
      MediaUtil thumbnails,
      FutureExecutor taskRunner,
      List items,
      MainThreadPoster eventBus,
      byte[] unused1,
      byte[] unused2,
      byte[] unused3) {
    this.activity = activity;
    this.telemetry = telemetry;
    this.logger = context;
    this.metrics = metrics;
    this.thumbnails = thumbnails;
    this.taskRunner = taskRunner;
    this.eventBus = eventBus;
    this.pendingItems = items;
    lifecycle.register(this);
    subscriptions.addItem(eventManager.subscribe(
        AppEvent.IMAGE_CAPTURE_NEW_MEDIA,
        new EventHandler(this, 16)));
    subscriptions.addItem(eventManager.subscribe(
        AppEvent.VIDEO_CAPTURE_NEW_MEDIA,
        new EventHandler(this, 17)));
  }

  /**
   * Falls back from the measured width to the layout width, then to 0. For example, before layout
   * a width of 0 with params.width 240 yields 240. A MATCH_PARENT or WRAP_CONTENT width is
   * negative, so it also yields 0.
   */
  private final int previewWidth() {
    final int previewWidth = preview.getWidth();
    if (previewWidth > 0) {
      return previewWidth;
    } else {
      final ViewGroup.LayoutParams params = preview.getLayoutParams();
      if (params != null && params.width > 0) {
        return params.width;
      }
    }
    return 0;
  }

  private final void updateGalleryButton(Uri uri, Bitmap preview, String mediaId, boolean isFromAsset) {
    this.eventBus.post("updateGalleryButton", new GalleryButtonUpdate(this, preview, isFromAsset, uri, mediaId, 3));
  }

  public final void requestThumbnail(File file, ResultFuture future) {
    this.taskRunner.addCallback(
        future,
        new DelayedAction(file, 17),
        new EventHandler(file, 18));
  }

  @Override
  public final void onResume() {
    // While the keyguard is locked, the empty update is posted only if no media was captured
    // during the lock; otherwise nothing is posted.
    if (this.isKeyguardLocked()) {
      if (mediaIds.isEmpty()) {
        this.updateGalleryButton(null, null, null, false);
      }
    } else {
      ThumbnailResult result;
      try {
        result = this.thumbnails.getLastThumbnail(this.activity, this.previewWidth());
      } catch (SecurityException e) {
        e.toString();
        result = null;
      }

      if (result != null && result.hasThumbnail) {
        this.updateGalleryButton((Uri)result.uri, (Bitmap)result.bitmap, null, false);
      } else {
        this.updateGalleryButton(null, null, null, false);
      }
    }
  }

  /**
   * Unlike onResume, this passes the media id and marks the update as coming from an asset. A null
   * result only logs a warning and posts nothing.
   */
  public final void refreshRecentThumbnail(String mediaId) {
    ThumbnailResult result = this.thumbnails.getLastThumbnail(this.activity, this.previewWidth());
    if (result == null) {
      Log.w(logTag, "Failed to retrieve a recent thumbnail.");
    } else {
      this.updateGalleryButton((Uri)result.uri, (Bitmap)result.bitmap, mediaId, true);
    }
  }

  public final void recordMediaId(Uri uri) {
    // Ids are recorded only while locked, matching the check in onResume. A URI whose id cannot be
    // parsed is logged and dropped.
    if (this.isKeyguardLocked()) {
      try {
        this.mediaIds.add(ContentUris.parseId(uri));
      } catch (UnsupportedOperationException | NumberFormatException e) {
        android.util.Log.e(logTag, "Unable to parse id of uri. " + uri.toString(), e);
      }
    }
  }

  public final boolean isKeyguardLocked() {
    return ((KeyguardManager) this.activity.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
  }

  /**
   * Returns true once the activity has started and the enterAnim/exitAnim transition is applied,
   * and false on any caught failure.
   */
  public final boolean launchGallery(Intent intent, int enterAnim, int exitAnim, boolean flag) {
    try {
      activity.startActivity(intent);
      activity.overridePendingTransition(enterAnim, exitAnim);
      return true;
    } catch (ActivityNotFoundException e) {
      android.util.Log.e(logTag, "Gallery activity was not found", e);
      AssetIds.logFailure(this.logger, "gallery_activity_not_found", flag);
      return false;
    } catch (SecurityException e) {
      android.util.Log.e(logTag, "Gallery launch triggered a SecurityException", e);
      AssetIds.logFailure(this.logger, "gallery_security_exception", flag);
      return false;
    } catch (RuntimeException e) {
      android.util.Log.e(logTag, "Gallery launch triggered an unknown RuntimeException", e);
      AssetIds.logFailure(this.logger, "gallery_runtime_exception", flag);
      return false;
    }
  }
}
