/*
 * Model loader whose kind picks the model type: kind 0 takes an AssetIconGlideModel, and every
 * other kind takes a File.
 */
package unnamed;

import java.io.File;

public final class AssetIconModelLoader implements aqg {
    private final int kind;

    public AssetIconModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(Object obj) {
        switch (kind) {
            default:
                return true;
            case 0:
                return true;
        }
    }

    /**
     * Returns an hxv pairing an avw built from the file, or from the asset's uniqueAssetId, with
     * an aqp over the same model, tagged 1 for files and 2 for asset models.
     */
    @Override
    public final hxv b(Object obj, int i, int i2, alp options) {
        switch (kind) {
            default:
                File file = (File) obj;
                return new hxv(new avw(file), new aqp(file, 1));
            case 0:
                AssetIconGlideModel assetIconGlideModel = (AssetIconGlideModel) obj;
                return new hxv(new avw(assetIconGlideModel.assetDescription.uniqueAssetId), new aqp(assetIconGlideModel, 2));
        }
    }
}
