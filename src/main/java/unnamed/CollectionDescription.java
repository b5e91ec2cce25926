/*
 * Value object for a sticker collection: id, outward gallery category, tab images, asset
 * directory, store id, an optional sticker-pack message, feature order and three flags. create
 * goes through CollectionDescriptionBuilder, starting from newBuilder's defaults and remapping
 * category 1 for a few known collection ids via resolveOutwardCategory. equals, hashCode and
 * toString cover every field. equals and hashCode throw NullPointerException for a category of 0.
 */
package unnamed;

public final class CollectionDescription {

  public String collectionId;
  public int outwardGalleryCategory;
  public CollectionImages images;
  public String assetDir;
  public String playStoreId;
  public Settings4 expressiveStickerPack;
  public int featureOrder;
  public boolean isPreviewPack;
  public boolean isApkAvailable;
  public boolean isCompatible;

  public CollectionDescription() {
  }

  /**
   * Marks the APK as available and leaves isPreviewPack false from newBuilder. assetDir,
   * playStoreId and the sticker pack stay null.
   */
  public static CollectionDescription create(String collectionId, int outwardGalleryCategory,
                                             int featureOrder, CollectionImages images,
                                             boolean isCompatible) {
    CollectionDescriptionBuilder builder = newBuilder();
    builder.setCollectionId(collectionId);
    builder.outwardGalleryCategory = resolveOutwardCategory(collectionId, outwardGalleryCategory);
    builder.setFeatureOrder(featureOrder);
    builder.images = images;
    builder.setApkAvailable(true);
    builder.setCompatible(isCompatible);
    return builder.build();
  }

  /**
   * Ids whose category 1 becomes 2, which toString prints as ORIGINALS.
   */
  private static final ImmutableSet ORIGINAL_COLLECTION_IDS = ImmutableSet.of(
      "foodmoji", "winter_games", "blocks_party");

  /**
   * Ids whose category 1 becomes 3, which toString prints as EXCLUSIVES. These are checked before
   * the originals.
   */
  private static final ImmutableSet EXCLUSIVE_COLLECTION_IDS = ImmutableSet.of(
      "metronome", "star_wars", "stranger_things");

  /**
   * Default images are three null file names, so images already passes build's non-null check.
   * featureOrder -1 and both flags false set their init bits, leaving collectionId, the category
   * and isCompatible to the caller.
   */
  static CollectionDescriptionBuilder newBuilder() {
    CollectionDescriptionBuilder builder = new CollectionDescriptionBuilder();
    builder.images = new CollectionImages(null, null, null);
    builder.setFeatureOrder(-1);
    builder.setPreviewPack(false);
    builder.setApkAvailable(false);
    return builder;
  }

  /**
   * Only category 1 is refined: an exclusive id gives 3, an original id gives 2, and any other id
   * stays 1. For example, ("star_wars", 1) gives 3, while ("star_wars", 4) stays 4.
   */
  public static int resolveOutwardCategory(String collectionId, int category) {
    if (category == 1) {
      if (CollectionDescription.EXCLUSIVE_COLLECTION_IDS.contains(collectionId)) {
        return 3;
      }
      if (CollectionDescription.ORIGINAL_COLLECTION_IDS.contains(collectionId)) {
        return 2;
      }
    }
    return category;
  }

  public final boolean hasExpressiveStickerPack() {
    return this.expressiveStickerPack != null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CollectionDescription)) {
      return false;
    }
    CollectionDescription other = (CollectionDescription) obj;
    if (!this.collectionId.equals(other.collectionId)) {
      return false;
    }
    int category = this.outwardGalleryCategory;
    int otherCategory = other.outwardGalleryCategory;
    if (category == 0) { throw null; } if (category != otherCategory) {
      return false;
    }
    if (!this.images.equals(other.images)) {
      return false;
    }
    String assetDir = this.assetDir;
    if (assetDir == null) {
      if (other.assetDir != null) {
        return false;
      }
    } else if (!assetDir.equals(other.assetDir)) {
      return false;
    }
    String playStoreId = this.playStoreId;
    if (playStoreId == null) {
      if (other.playStoreId != null) {
        return false;
      }
    } else if (!playStoreId.equals(other.playStoreId)) {
      return false;
    }
    AbstractMessage stickerPack = this.expressiveStickerPack;
    if (stickerPack == null) {
      if (other.expressiveStickerPack != null) {
        return false;
      }
    } else if (!stickerPack.equals(other.expressiveStickerPack)) {
      return false;
    }
    if (this.featureOrder != other.featureOrder) {
      return false;
    }
    if (this.isPreviewPack != other.isPreviewPack) {
      return false;
    }
    if (this.isApkAvailable != other.isApkAvailable) {
      return false;
    }
    if (this.isCompatible != other.isCompatible) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = (this.collectionId.hashCode() ^ 1000003) * 1000003;
    int category = this.outwardGalleryCategory;
    if (category == 0) { throw null; }
    int hashCode1 = ((hashCode ^ category) * 1000003 ^ this.images.hashCode()) * 1000003;
    String assetDir = this.assetDir;
    int hashCode2 = (hashCode1 ^ (assetDir == null ? 0 : assetDir.hashCode())) * 1000003;
    String playStoreId = this.playStoreId;
    int hashCode3 = (hashCode2 ^ (playStoreId == null ? 0 : playStoreId.hashCode())) * 1000003;
    AbstractMessage abstractMessage = this.expressiveStickerPack;
    int hashCode4 = 0;
    if (abstractMessage != null) {
      int hashCode5 = abstractMessage.memoizedHashCode;
      if (hashCode5 == 0) {
        hashCode5 = FrameHasher.hasher.schemaFor(abstractMessage)
            .hashOf(abstractMessage);
        abstractMessage.memoizedHashCode = hashCode5;
      }
      hashCode4 = hashCode5;
    }
    return ((((((((hashCode3 ^ hashCode4) * 1000003) ^ this.featureOrder)
            * 1000003) ^ (true != this.isPreviewPack ? 1237 : 1231)) * 1000003) ^
            (true != this.isApkAvailable ? 1237 : 1231))
            * 1000003) ^ (true == this.isCompatible ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    String collectionId = this.collectionId;
    String categoryName;
    String imagesText = String.valueOf(this.images);
    String assetDir = this.assetDir;
    String playStoreId = this.playStoreId;
    String stickerPackText = String.valueOf(this.expressiveStickerPack);

    // The names cover the codes 1 to 5. Any other code, including 0, prints as "null".
    switch (this.outwardGalleryCategory) {
      case 1: categoryName = "UNKNOWN"; break;
      case 2: categoryName = "ORIGINALS"; break;
      case 3: categoryName = "EXCLUSIVES"; break;
      case 4: categoryName = "STICKERS"; break;
      case 5: categoryName = "DO_NOT_SHOW"; break;
      default: categoryName = "null";
    }

    // The capacity is only a sizing hint; String.valueOf counts a null as four characters.
    StringBuilder sb = new StringBuilder(2 + String.valueOf(collectionId).length() + 354
            + imagesText.length() + categoryName.length()
            + String.valueOf(playStoreId).length() + String.valueOf(assetDir).length()
            + stickerPackText.length());
    sb.append("CollectionDescription{collectionId=");
    sb.append(collectionId);
    sb.append(", outwardGalleryCategory=");
    sb.append(categoryName);
    sb.append(", images=");
    sb.append(imagesText);
    sb.append(", assetDir=");
    sb.append(assetDir);
    sb.append(", playStoreId=");
    sb.append(playStoreId);
    sb.append(", expressiveStickerPack=");
    sb.append(stickerPackText);
    sb.append(", featureOrder=");
    sb.append(this.featureOrder);
    sb.append(", isPreviewPack=");
    sb.append(this.isPreviewPack);
    sb.append(", isApkAvailable=");
    sb.append(this.isApkAvailable);
    sb.append(", isCompatible=");
    sb.append(this.isCompatible);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Stores every value exactly as given, without checks.
   */
  public CollectionDescription(String collectionId, int outwardGalleryCategory,
      CollectionImages images, String assetDir, String playStoreId,
      Settings4 expressiveStickerPack, int featureOrder,
      boolean isPreviewPack, boolean isApkAvailable, boolean isCompatible) {
    this.collectionId = collectionId;
    this.outwardGalleryCategory = outwardGalleryCategory;
    this.images = images;
    this.assetDir = assetDir;
    this.playStoreId = playStoreId;
    this.expressiveStickerPack = expressiveStickerPack;
    this.featureOrder = featureOrder;
    this.isPreviewPack = isPreviewPack;
    this.isApkAvailable = isApkAvailable;
    this.isCompatible = isCompatible;
  }

}
