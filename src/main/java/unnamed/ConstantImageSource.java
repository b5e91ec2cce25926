/*
 * Drag target built from fixed values: an asset, its collection, and an int that is returned as
 * the hit mode. It has no layer index and no view to attach, so attachView throws.
 */
package unnamed;

import android.widget.ImageView;

public final class ConstantImageSource implements AssetDragTarget {
  private final CollectionDescription asset;
  private final int index;
  private final AssetDescription selectedId;

  @Override
  public final void attachView(ImageView imageView) {
    throw new UnsupportedOperationException();
  }

  public ConstantImageSource(AssetDescription selectedId, CollectionDescription asset, int index) {
    this.selectedId = selectedId;
    this.asset = asset;
    this.index = index;
  }

  @Override
  public final AssetDescription getTransform() {
    return selectedId;
  }

  @Override
  public final CollectionDescription getAssetRef() {
    return asset;
  }

  @Override
  public final Integer getLayerIndex() {
    return null;
  }

  @Override
  public final int getHitMode() {
    return index;
  }
}
