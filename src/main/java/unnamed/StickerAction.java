package unnamed;

import android.widget.ImageView;

import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.AssetView;

/**
 * The Try button of a preview pack's banner: hands the pack's first available sticker to the
 * sheet's selection listener, as a tap on its cell does.
 */
final class StickerAction implements Runnable, AssetDragTarget {
    private final PreviewBannerViewHolder holder;
    private final StickerDescription sticker;
    private final CollectionDescription collection;
    private final int uiOrigin;
    private final int kind;

    StickerAction(PreviewBannerViewHolder holder, StickerDescription sticker,
            CollectionDescription collection, int uiOrigin, int kind) {
        this.holder = holder;
        this.sticker = sticker;
        this.collection = collection;
        this.uiOrigin = uiOrigin;
        this.kind = kind;
    }

    @Override
    public void run() {
        ResultCallback3 listener = holder.adapter.clickListener;
        if (listener != null) {
            listener.onResult(this);
        }
    }

    @Override
    public int getHitMode() {
        return uiOrigin;
    }

    @Override
    public void attachView(ImageView imageView) {
        AssetView.bindAsset(imageView, AssetCache.getInstance(), sticker.asset, false);
    }

    @Override
    public CollectionDescription getAssetRef() {
        return collection;
    }

    @Override
    public AssetDescription getTransform() {
        return sticker.asset;
    }

    @Override
    public Integer getLayerIndex() {
        return null;
    }
}
