/*
 * Category holding a sticker list, a required debug name, and optional values for a localized
 * name, a preview-pack id and a collection description. The constructor rejects a null debugName
 * or stickers list. The three Optional fields are stored without checks, yet equals, hashCode and
 * toString all dereference them. equals accepts any Category and compares through its getters, so
 * it can match another Category implementation that has the same values.
 */
package unnamed;

import java.util.List;

final class StickerSubCategory extends Category {

  private final Optional localizedName;
  private final String debugName;
  private final Optional previewPackUniqueId;
  private final Optional collectionDescription;
  private final List stickers;
  public StickerSubCategory(Optional localizedName, String debugName, Optional previewPackUniqueId, Optional collectionDescription, List stickers) {
    this.localizedName = localizedName;
    if (debugName == null) {
      throw new NullPointerException("Null debugName");
    }
    this.debugName = debugName;
    this.previewPackUniqueId = previewPackUniqueId;
    this.collectionDescription = collectionDescription;
    if (stickers == null) {
      throw new NullPointerException("Null stickers");
    }
    this.stickers = stickers;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Category)) {
      return false;
    }
    Category category = (Category) obj;
    // Each field is paired with the getter that returns it: getDescription for the localized name,
    // getId for the debug name, getPreviewPack for the preview-pack id and getIcon for the
    // collection description.
    return this.localizedName.equals(category.getDescription()) &&
            this.debugName.equals(category.getId()) &&
            this.previewPackUniqueId.equals(category.getPreviewPack()) &&
            this.collectionDescription.equals(category.getIcon()) &&
            this.stickers.equals(category.getStickers());
  }

  @Override
  public final int hashCode() {
    // Folds the five fields in the same order equals compares them, using multiplier 1000003.
    return ((((((((
            this.localizedName.hashCode() ^
            1000003) * 1000003) ^
            this.debugName.hashCode()) * 1000003) ^
            this.previewPackUniqueId.hashCode()) * 1000003) ^
            this.collectionDescription.hashCode()) * 1000003) ^
            this.stickers.hashCode();
  }

  @Override
  public final String toString() {
    String localizedNameText = this.localizedName.toString();
    String debugName = this.debugName;
    String previewPackText = this.previewPackUniqueId.toString();
    String collectionDescriptionText = this.collectionDescription.toString();
    String stickersText = this.stickers.toString();
    // The capacity is only a sizing hint; StringBuilder grows past it when needed.
    StringBuilder sb = new StringBuilder(
            16 + localizedNameText.length()
                       + debugName.length()
                       + previewPackText.length()
                       + collectionDescriptionText.length()
                       + stickersText.length());
    sb.append("StickerSubCategory{localizedName=");
    sb.append(localizedNameText);
    sb.append(", debugName=");
    sb.append(debugName);
    sb.append(", previewPackUniqueId=");
    sb.append(previewPackText);
    sb.append(", collectionDescription=");
    sb.append(collectionDescriptionText);
    sb.append(", stickers=");
    sb.append(stickersText);
    sb.append("}");
    return sb.toString();
  }

  /**
   * The icon returned for this category is its collection description.
   */
  @Override
  public final Optional getIcon() {
    return this.collectionDescription;
  }

  @Override
  public final Optional getDescription() {
    return this.localizedName;
  }

  @Override
  public final Optional getPreviewPack() {
    return this.previewPackUniqueId;
  }

  /**
   * The id returned for this category is the debug name passed to the constructor.
   */
  @Override
  public final String getId() {
    return this.debugName;
  }

  @Override
  public final List getStickers() {
    return this.stickers;
  }

}
