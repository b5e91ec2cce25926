/*
 * Value object used as the key of an asset icon load. It bundles an AssetCache, the
 * AssetDescription of the asset and whether the animated form is wanted. Two models are equal only
 * when all three parts match, and hashCode mixes the same three parts, so equal models hash alike.
 * The create factory and the three-argument constructor reject a null AssetCache with
 * NullPointerException, while the no-argument constructor leaves every field unset.
 */
package unnamed;

import com.google.vr.apps.ornament.app.asset.AssetCache;

public final class AssetIconGlideModel {
    public AssetCache assetCache;
    public AssetDescription assetDescription;
    public boolean isAnimated;

    public AssetIconGlideModel() {
    }

    public AssetIconGlideModel(AssetCache assetCache, AssetDescription description, boolean isAnimated) {
        if (assetCache == null) {
            throw new NullPointerException("Null assetCache");
        }
        this.assetCache = assetCache;
        assetDescription = description;
        this.isAnimated = isAnimated;
    }

    public static AssetIconGlideModel create(AssetCache assetCache, AssetDescription description, boolean z) {
        return new AssetIconGlideModel(assetCache, description, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AssetIconGlideModel) {
            AssetIconGlideModel other = (AssetIconGlideModel) obj;
            return assetCache.equals(other.assetCache) && assetDescription.equals(other.assetDescription) && isAnimated == other.isAnimated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part is folded in with the multiplier 1000003; the boolean adds 1231 when
        // isAnimated is true and 1237 when false, the same values Boolean.hashCode uses.
        return ((assetCache.hashCode() ^ 1000003) * 1000003 ^ assetDescription.hashCode()) * 1000003 ^ (true != isAnimated ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String assetCache2 = assetCache.toString();
        String description = assetDescription.toString();
        return "AssetIconGlideModel{assetCache=" + assetCache2 + ", assetDescription=" + description + ", isAnimated=" + isAnimated + "}";
    }
}
