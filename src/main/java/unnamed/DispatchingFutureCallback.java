package unnamed;

import android.util.Log;

/**
 * The text panel's callback for a text asset created from a new style: the new asset takes the
 * color that the panel has selected.
 */
public final class DispatchingFutureCallback implements FutureCallback {
  private final BubbleTextPanel panel;

  public DispatchingFutureCallback(BubbleTextPanel panel, int kind) {
    this.panel = panel;
  }

  @Override
  public void onSuccess(Object created) {
    // The scene's future yields the new asset as an optional: absent when creation failed.
    OptionalValue asset = (OptionalValue) created;
    if (asset.isPresent()) {
      panel.applyColor((SceneAsset) asset.get(), panel.selectedColorIndex, false);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    Log.e("Ornament.BubbleText", "Failed to create the text asset.", t);
  }
}
