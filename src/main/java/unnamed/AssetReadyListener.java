package unnamed;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** A product's model is loaded: the screen's presenter reports it. */
public final class AssetReadyListener implements Runnable {
    private final ShoppingActivity activity;

    public AssetReadyListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.shoppingPresenter.onAssetReady();
    }
}
