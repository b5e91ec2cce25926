package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.vr.apps.ornament.R;

/**
 * Shows the newest capture on the gallery button (posted to the main thread), and, as the
 * button's click listener, opens that capture in a gallery app.
 */
public final class GalleryButtonUpdate implements Runnable, View.OnClickListener {
  private final GalleryLauncher launcher;
  private final Bitmap thumbnail;
  /** A new capture animates in, and while the keyguard is locked its id is recorded. */
  private final boolean isNewCapture;
  private final Uri uri;
  private final String mediaType;

  public GalleryButtonUpdate(
      GalleryLauncher launcher, Bitmap thumbnail, boolean isNewCapture, Uri uri, String mediaType, int kind) {
    this.launcher = launcher;
    this.thumbnail = thumbnail;
    this.isNewCapture = isNewCapture;
    this.uri = uri;
    this.mediaType = mediaType;
  }

  @Override
  public void run() {
    BitmapImageView button = launcher.preview;
    if (button == null) {
      return;
    }
    if (isNewCapture && uri != null) {
      launcher.recordMediaId(uri);
      launcher.launchCount++;
    }
    button.applyBitmap(thumbnail, isNewCapture);
    // Without a uri there is nothing to open.
    button.setOnClickListener(uri == null ? null : this);
    button.setClickable(uri != null);
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    boolean locked = launcher.isKeyguardLocked();
    Log.i(GalleryLauncher.logTag, "Gallery launch intent " + intent + (mediaType == null ? "" : " for " + mediaType));
    boolean succeeded =
        launcher.launchGallery(intent, R.anim.on_photos_enter, R.anim.on_ornament_exit, locked);
    if (!succeeded) {
      Log.e(GalleryLauncher.logTag, "Launching gallery app failed permanently: " + intent);
      AssetIds.logFailure(launcher.logger, "no_gallery_app", locked);
    }
    Bundle params = new Bundle();
    params.putLong("locked_screen", locked ? 1L : 0L);
    params.putLong("captures_taken", launcher.launchCount);
    params.putLong("success", succeeded ? 1L : 0L);
    launcher.logger.logEvent("gallery_opened", params);
    launcher.launchCount = 0;
  }
}
