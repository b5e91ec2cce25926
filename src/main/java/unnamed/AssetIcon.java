/*
 * Loads an asset's icon through AssetCatalog. It prefers a WebP decoded into a
 * FrameSequenceDrawable, falls back to a PNG Bitmap, and finally falls back to a 16x16 solid red
 * bitmap. File names are tried in this order: the asset's iconFile if it is non-empty; otherwise
 * icon_<uniqueAssetId> and then icon_<shortAssetId>, for each format in turn. Every AssetIcon
 * holds exactly one of drawable or bitmap, and hasDrawable tells the caller which getter will pass
 * its null check.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the icon for some asset. Holds either a Drawable (if the asset's icon is a WebP) or
 * a Bitmap (if the asset's icon is a regular PNG).
 */
public final class AssetIcon {

  private static final String TAG = "Ornament.AssetIcon";

  static final String ICON_FORMAT_PNG = "icon_%s.png";
  static final String ICON_FORMAT_WEBP = "icon_%s.webp";
  static final Bitmap.Config FALLBACK_CONFIG = Bitmap.Config.ARGB_8888;
  static final int ERROR_COLOR = Color.argb(255, 255, 0, 0);

  private final Drawable drawable;
  private final Bitmap bitmap;

  /** Synchronously loads the icon for the given asset. */
  public static AssetIcon load(AssetDescription asset, AssetCatalog assetCatalog, AssetSource source, boolean autoStart) {
      return loadIcon(asset, asset.iconFile, assetCatalog, source, autoStart);
  }
  /**
   * An iconFile that does not end in .webp skips the WebP attempt and is decoded only as a bitmap.
   * A failed .webp iconFile is retried as a bitmap under the same name.
   */
  public static AssetIcon loadIcon(AssetDescription asset, String iconFile, AssetCatalog assetCatalog, AssetSource source, boolean autoStart) {
    String shortAssetId = asset.shortAssetId;
    String uniqueAssetId = asset.uniqueAssetId;

    // First try to load as WEBP.
    if (StringUtils.isNullOrEmpty(iconFile) || iconFile.endsWith(".webp")) {
      String webpFile;
      if (StringUtils.isNullOrEmpty(iconFile)) {
        Drawable d = decodeDrawable(String.format(ICON_FORMAT_WEBP, uniqueAssetId), assetCatalog, source, autoStart);
        if (d != null) { return new AssetIcon(d, null); }

        webpFile = String.format(ICON_FORMAT_WEBP, shortAssetId);
      } else {
        webpFile = iconFile;
      }

      Preconditions.checkNotNull(webpFile);
      Drawable d = decodeDrawable(webpFile, assetCatalog, source, autoStart);
      if (d != null) {
        return new AssetIcon(d, null);
      }
      else if (!StringUtils.isNullOrEmpty(iconFile)) {
        // Only an explicit iconFile logs a warning; failures of the derived names pass quietly on
        // to the PNG attempts.
        Log.w(TAG, "Failed loading WEBP: " + iconFile);
      }
    }

    // Otherwise try to load as PNG.
    if (StringUtils.isNullOrEmpty(iconFile)) {
      Bitmap image = decodeBitmap(String.format(ICON_FORMAT_PNG, uniqueAssetId), assetCatalog, source);
      if (image != null) { return new AssetIcon(null, image); }

      iconFile = String.format(ICON_FORMAT_PNG, shortAssetId);
    }

    Preconditions.checkNotNull(iconFile);
    Bitmap image = decodeBitmap(iconFile, assetCatalog, source);

    if (image == null) {
      Log.w(TAG, "Failed loading bitmap: " + iconFile);

      // Fall back to a solid-color error bitmap.
      image = Bitmap.createBitmap(16, 16, FALLBACK_CONFIG);
      image.eraseColor(ERROR_COLOR);
    }

    return new AssetIcon(null, image);
  }

  /**
   * Returns null when opening or reading throws IOException. BitmapFactory also returns null for
   * data it cannot decode. Either way the caller moves on to the next candidate or the fallback.
   */
  private static Bitmap decodeBitmap(String pathToIcon, AssetCatalog assetCatalog, AssetSource source) {
    try (InputStream is = assetCatalog.openStream(source, pathToIcon)) {
      return BitmapFactory.decodeStream(is);
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * Returns null on IOException or when FrameSequence cannot decode the stream, so loadIcon moves
   * on to the next candidate.
   */
  private static Drawable decodeDrawable(String pathToIcon, AssetCatalog assetCatalog, AssetSource source, boolean autoStart) {
    try (InputStream is = assetCatalog.openStream(source, pathToIcon)) {
      FrameSequence frameSequence = FrameSequence.decodeStream(is);
      if (frameSequence == null) {
        Log.e(TAG, "Cannot decode WEBP: " + pathToIcon);
        return null;
      }

      // autoStart selects a drawable that starts itself, or one whose start() does nothing.
      return autoStart ? new FrameSequenceDrawable(frameSequence) : new NoAutoStartFrameSequenceDrawable(frameSequence);
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * Throws unless this icon came from a bitmap path or the fallback, so call hasDrawable first.
   */
  public final Bitmap getBitmap() {
    Preconditions.checkNotNull(bitmap);
    return bitmap;
  }

  public final Drawable getDrawable() {
    Preconditions.checkNotNull(drawable);
    return drawable;
  }

  private AssetIcon(Drawable d, Bitmap bm) {
    this.drawable = d;
    this.bitmap = bm;
  }

  public final boolean hasDrawable() {
    return drawable != null;
  }

}
