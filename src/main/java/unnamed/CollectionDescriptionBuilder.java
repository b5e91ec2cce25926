/*
 * Mutable builder for CollectionDescription. It records in initBits which primitive properties
 * have been set and refuses to build until all of them are present. Each setter for featureOrder,
 * isPreviewPack, isApkAvailable and isCompatible raises one bit. The object fields are checked for
 * null, and the category for 0, only when build runs.
 */
package unnamed;

final class CollectionDescriptionBuilder {

  private String collectionId;
  /**
   * 0 means unset, and build rejects it.
   */
  public int outwardGalleryCategory;
  public CollectionImages images;
  public String assetDir;
  public String playStoreId;
  public Settings4 expressiveStickerPack;
  private int featureOrder;
  private boolean isPreviewPack;
  private boolean isApkAvailable;
  private boolean isCompatible;
  /**
   * Bit 1 is featureOrder, bit 2 isPreviewPack, bit 4 isApkAvailable and bit 8 isCompatible; 15
   * means all four are set.
   */
  private byte initBits;

  /**
   * Otherwise throws IllegalStateException naming each missing property. For example, a builder
   * with only collectionId and images gives "Missing required properties: outwardGalleryCategory
   * featureOrder isPreviewPack isApkAvailable isCompatible".
   */
  public final CollectionDescription build() {
    if (this.initBits == 15 && this.collectionId != null
        && this.outwardGalleryCategory != 0 && this.images != null) {
      String collectionId = this.collectionId;
      return new CollectionDescription(collectionId, this.outwardGalleryCategory,
          this.images, this.assetDir,
          this.playStoreId, this.expressiveStickerPack, this.featureOrder,
          this.isPreviewPack, this.isApkAvailable, this.isCompatible);
    }
    StringBuilder sb = new StringBuilder();
    if (this.collectionId == null) {
      sb.append(" collectionId");
    }
    if (this.outwardGalleryCategory == 0) {
      sb.append(" outwardGalleryCategory");
    }
    if (this.images == null) {
      sb.append(" images");
    }
    if ((this.initBits & 1) == 0) {
      sb.append(" featureOrder");
    }
    if ((this.initBits & 2) == 0) {
      sb.append(" isPreviewPack");
    }
    if ((this.initBits & 4) == 0) {
      sb.append(" isApkAvailable");
    }
    if ((this.initBits & 8) == 0) {
      sb.append(" isCompatible");
    }
    String prefix = "Missing required properties:";
    String missing = String.valueOf(sb.toString());
    throw new IllegalStateException(missing.length() != 0 ? prefix.concat(missing)
        : new String(prefix));
  }

  /**
   * Rejects null immediately instead of waiting for build.
   */
  public final void setCollectionId(String collectionId) {
    if (collectionId == null) {
      throw new NullPointerException("Null collectionId");
    }
    this.collectionId = collectionId;
  }

  public CollectionDescriptionBuilder() {
  }

  public final void setFeatureOrder(int featureOrder) {
    this.featureOrder = featureOrder;
    this.initBits = (byte) (this.initBits | 1);
  }

  public final void setApkAvailable(boolean apkAvailable) {
    this.isApkAvailable = apkAvailable;
    this.initBits = (byte) (this.initBits | 4);
  }

  public final void setCompatible(boolean compatible) {
    this.isCompatible = compatible;
    this.initBits = (byte) (this.initBits | 8);
  }

  public final void setPreviewPack(boolean previewPack) {
    this.isPreviewPack = previewPack;
    this.initBits = (byte) (this.initBits | 2);
  }

}
