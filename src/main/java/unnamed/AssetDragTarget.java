package unnamed;

import android.widget.ImageView;

/** An asset entry that can show its image in a given {@link ImageView}. */
public interface AssetDragTarget {
  int getHitMode();
  /**
   * DragDeleteState.onEnter passes the layout's drag image here just before making it visible.
   */
  void attachView(ImageView imageView);
  CollectionDescription getAssetRef();
  AssetDescription getTransform();
  Integer getLayerIndex();
}
