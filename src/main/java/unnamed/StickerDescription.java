package unnamed;

/** A sticker of the catalog with the collection it belongs to. */
public final class StickerDescription {
    public final CollectionDescription collection;
    public final AssetDescription asset;

    private StickerDescription(CollectionDescription collection, AssetDescription asset) {
        this.collection = collection;
        this.asset = asset;
    }

    public static StickerDescription create(CollectionDescription collection, AssetDescription asset) {
        return new StickerDescription(collection, asset);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StickerDescription && ((StickerDescription) obj).collection.equals(collection)
                && ((StickerDescription) obj).asset.equals(asset);
    }

    @Override
    public final int hashCode() {
        return collection.hashCode() * 1000003 ^ asset.hashCode();
    }

    @Override
    public final String toString() {
        return "StickerDescription{collection=" + collection.collectionId + ", asset=" + asset.uniqueAssetId + "}";
    }
}
