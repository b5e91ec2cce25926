package unnamed;

import java.io.File;

/**
 * Fetches the data of an icon model: kind 1 a file, which the loader decodes; kind 2 an asset's
 * icon, loaded through AssetIcon (a frame-sequence drawable, or else its bitmap).
 */
public final class aqp implements DataFetcher {
    private final Object model;
    private final int kind;

    public aqp(File file, int kind) {
        this.model = file;
        this.kind = kind;
    }

    public aqp(AssetIconGlideModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object loadData() {
        switch (kind) {
            case 2:
                AssetIconGlideModel icon = (AssetIconGlideModel) model;
                AssetIcon loaded = AssetIcon.load(icon.assetDescription, icon.assetCache.getLoaded(),
                        icon.assetCache.getContextWrapper(), icon.isAnimated);
                return loaded.hasDrawable() ? loaded.getDrawable() : loaded.getBitmap();
            default:
                return (File) model;
        }
    }

    @Override
    public final void cleanup() {
    }
}
