/*
 * Drag target that holds only a sticker id and shows the sticker's image on demand. attachView
 * looks the sticker up in the asset cache and binds its asset into the given image view. The cache
 * is held weakly, so once it is gone attachView leaves the view untouched; an unknown sticker or a
 * type-five asset clears the image instead. The transform and asset-reference getters throw.
 */
package unnamed;

import android.widget.ImageView;

import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.AssetView;

import java.lang.ref.WeakReference;

final class StickerThumbnail implements AssetDragTarget {

  private final WeakReference cacheRef;
  private final String stickerId;

  public StickerThumbnail(String stickerId, AssetCache assetCache) {
    this.stickerId = stickerId;
    this.cacheRef = new WeakReference(assetCache);
  }

  private static final void clearImage(ImageView imageView) {
    imageView.setImageDrawable(null);
  }

  @Override
  public final AssetDescription getTransform() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final CollectionDescription getAssetRef() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void attachView(ImageView imageView) {
    AssetCache assetCache = (AssetCache) cacheRef.get();
    if (assetCache == null) {
      return;
    }
    final Optional<StickerDescription> retrieveStickerDescription = assetCache.getStickerDescription(stickerId);
    if (!retrieveStickerDescription.e()) {
      // Clearing stops the view from showing a previous image for a sticker that can't be found.
      clearImage(imageView);
      return;
    }
    if (((StickerDescription) retrieveStickerDescription.b()).asset.isTypeFive()) {
      clearImage(imageView);
      return;
    }
    AssetView.bindAsset(imageView, assetCache, ((StickerDescription) retrieveStickerDescription.b()).asset, false);
  }

  @Override
  public final Integer getLayerIndex() {
    return null;
  }

  @Override
  public final int getHitMode() {
    // The hit mode here is always 0, while ConstantImageSource returns its stored index.
    return 0;
  }
}
