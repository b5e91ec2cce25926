/*
 * Value object describing one placeable asset: its identifiers, icon and font files, icon text
 * padding, a browser priority, an optional expressive-sticker message and two flags. Instances are
 * built by the all-fields constructor, usually reached through the AssetInfoBuilder from
 * newBuilder, which presets defaults; create fills in the identifiers of a type-1 asset. The
 * isTypeN predicates, equals and hashCode read the integer type and throw NullPointerException
 * when it is 0. equals, hashCode and toString cover every field, and the sticker message's hash is
 * cached on the message itself.
 */
package unnamed;

import com.google.vr.apps.ornament.app.asset.AssetCache;

public final class AssetDescription {

  /**
   * Integer kind code. create sets 1, and a value of 0 makes the predicates, equals and hashCode
   * throw.
   */
  public int type;
  /**
   * uniqueAssetId, shortAssetId and collectionId must be non-null wherever equals or hashCode
   * runs, because both dereference them directly. create derives uniqueAssetId from collectionId
   * and shortAssetId through AssetCache.
   */
  public String uniqueAssetId;
  public String shortAssetId;
  public String collectionId;
  public String iconFile;
  /**
   * newBuilder presets this to -1.
   */
  public int iconDrawableId;
  public String assetPath;
  public String displayName;
  public String fontPath;
  public float iconTextPaddingLeft;
  public float iconTextPaddingRight;
  public float iconTextPaddingTop;
  public float iconTextPaddingBottom;
  /**
   * newBuilder presets this to Integer.MAX_VALUE.
   */
  public int textBrowserPriority;
  /**
   * May be null. In that case equals requires the other side to be null too, hashCode contributes
   * 0, and toString prints "null".
   */
  public Request2 expressiveSticker;
  public boolean isAvailableForInward;
  public boolean suggestionsRestrictedToRelated;

  public AssetDescription() {
  }

  /**
   * Builds a type-1 description from the ids and the two flags, with hasContextHint becoming
   * suggestionsRestrictedToRelated. Every other field keeps its newBuilder default.
   */
  public static AssetDescription create(String shortAssetId, String collectionId,
      boolean availableForInward, boolean hasContextHint) {
    AssetInfoBuilder builder = newBuilder();
    builder.setUniqueAssetId(AssetCache.createUniqueAssetId(collectionId, shortAssetId));
    builder.setShortAssetId(shortAssetId);
    builder.setCollectionId(collectionId);
    builder.type = 1;
    builder.setAvailableForInward(availableForInward);
    builder.setSuggestionsRestrictedToRelated(hasContextHint);
    return builder.build();
  }

  /**
   * Returns a builder preset with iconDrawableId -1, all four paddings 0, textBrowserPriority
   * Integer.MAX_VALUE and both flags false. Callers still supply the ids and type.
   */
  public static AssetInfoBuilder newBuilder() {
    AssetInfoBuilder builder = new AssetInfoBuilder();
    builder.iconDrawableId = -1;
    // iconDrawableId is assigned directly instead of through a setter, so its bit in initBits is
    // raised here by hand.
    builder.initBits |= 1;
    builder.setAvailableForInward(false);
    builder.setIconTextPaddingLeft(0.0f);
    builder.setIconTextPaddingTop(0.0f);
    builder.setIconTextPaddingRight(0.0f);
    builder.setIconTextPaddingBottom(0.0f);
    builder.setTextBrowserPriority(Integer.MAX_VALUE);
    builder.setSuggestionsRestrictedToRelated(false);
    return builder;
  }

  /**
   * Guarded by Preconditions checks that the type is 6 and a sticker is present. Returns the name
   * of the sticker's fallback, or the name of the shared default ItemInfo when fallback is unset.
   */
  public final String getAssetFileName() {
    Preconditions.checkState(isTypeSix());
    Request2 sticker = this.expressiveSticker;
    Preconditions.checkNotNull(sticker);
    return (sticker.fallback == null ? ItemInfo.DEFAULT_INSTANCE
        : sticker.fallback).name;
  }

  /**
   * Each isTypeN predicate reads type once, compares it, and then throws if the type was 0. An
   * unset type therefore fails even where the answer would have been false.
   */
  public final boolean isTypeFive() {
    int type = this.type; boolean result = type == 5; if (type == 0) { throw null; } return result; }

  public final boolean isTypeFour() {
    int type = this.type; boolean result = type == 4; if (type == 0) { throw null; } return result; }

  public final boolean isTypeSeven() {
    int type = this.type; boolean result = type == 7; if (type == 0) { throw null; } return result; }

  public final boolean isTypeThree() {
    int type = this.type; boolean result = type == 3; if (type == 0) { throw null; } return result; }

  public final boolean isTypeSix() {
    int type = this.type; boolean result = type == 6; if (type == 0) { throw null; } return result; }

  /** A sticker that can be placed: every type but the icon-only preview of a pack's sticker. */
  public final boolean isAvailable() {
    return !isTypeTwo();
  }

  public final boolean isTypeTwo() {
    int type = this.type; boolean result = type == 2; if (type == 0) { throw null; } return result; }

  /** A pack's sticker that needs a download first, which is not offered over the lock screen. */
  public final boolean isRestricted() {
    return isTypeTwo();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AssetDescription)) {
      return false;
    }
    AssetDescription other = (AssetDescription) obj;
    int type = this.type;
    int otherType = other.type;
    if (type == 0) { throw null; } if (type != otherType) {
      return false;
    }
    if (!this.uniqueAssetId.equals(other.uniqueAssetId)) {
      return false;
    }
    if (!this.shortAssetId.equals(other.shortAssetId)) {
      return false;
    }
    if (!this.collectionId.equals(other.collectionId)) {
      return false;
    }
    String iconFile = this.iconFile;
    if (iconFile == null) {
      if (other.iconFile != null) {
        return false;
      }
    } else if (!iconFile.equals(other.iconFile)) {
      return false;
    }
    if (this.iconDrawableId != other.iconDrawableId) {
      return false;
    }
    String assetPath = this.assetPath;
    if (assetPath == null) {
      if (other.assetPath != null) {
        return false;
      }
    } else if (!assetPath.equals(other.assetPath)) {
      return false;
    }
    String displayName = this.displayName;
    if (displayName == null) {
      if (other.displayName != null) {
        return false;
      }
    } else if (!displayName.equals(other.displayName)) {
      return false;
    }
    String fontPath = this.fontPath;
    if (fontPath == null) {
      if (other.fontPath != null) {
        return false;
      }
    } else if (!fontPath.equals(other.fontPath)) {
      return false;
    }
    // floatToIntBits makes NaN equal to NaN and keeps 0.0f distinct from -0.0f, which matches the
    // bits that hashCode folds in.
    if (Float.floatToIntBits(this.iconTextPaddingLeft) !=
            Float.floatToIntBits(other.iconTextPaddingLeft)) {
      return false;
    }
    if (Float.floatToIntBits(this.iconTextPaddingRight) !=
            Float.floatToIntBits(other.iconTextPaddingRight)) {
      return false;
    }
    if (Float.floatToIntBits(this.iconTextPaddingTop) !=
            Float.floatToIntBits(other.iconTextPaddingTop)) {
      return false;
    }
    if (Float.floatToIntBits(this.iconTextPaddingBottom) !=
            Float.floatToIntBits(other.iconTextPaddingBottom)) {
      return false;
    }
    if (this.textBrowserPriority != other.textBrowserPriority) {
      return false;
    }
    AbstractMessage abstractMessage = this.expressiveSticker;
    if (abstractMessage == null) {
      if (other.expressiveSticker != null) {
        return false;
      }
    } else if (!abstractMessage.equals(other.expressiveSticker)) {
      return false;
    }
    if (this.isAvailableForInward != other.isAvailableForInward) {
      return false;
    }
    // (!a) == b is true exactly when the two flags differ.
    if (!this.suggestionsRestrictedToRelated == other.suggestionsRestrictedToRelated) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int type = this.type;
    if (type == 0) { throw null; } int hashCode = ((((type ^ 1000003) * 1000003) ^
            this.uniqueAssetId.hashCode()) * 1000003) ^
            this.shortAssetId.hashCode();
    int hashCode2 = (hashCode * 1000003) ^
            this.collectionId.hashCode();
    String iconFile = this.iconFile;
    int hashCode3 = (((hashCode2 * 1000003) ^
            (iconFile == null ? 0 : iconFile.hashCode())) * 1000003) ^
            this.iconDrawableId;

    String assetPath = this.assetPath;
    int hashCode4 = ((hashCode3 * 1000003) ^
            (assetPath == null ? 0 : assetPath.hashCode())) * 1000003;

    String displayName = this.displayName;
    int hashCode5 = (hashCode4 ^
            (displayName == null ? 0 : displayName.hashCode())) * 1000003;

    String fontPath = this.fontPath;

    int hashCode6 =
        ((((((hashCode5 ^ (fontPath == null ? 0 : fontPath.hashCode())) * 1000003
                ^ Float.floatToIntBits(this.iconTextPaddingLeft)) * 1000003
                ^ Float.floatToIntBits(this.iconTextPaddingRight)) * 1000003
                ^ Float.floatToIntBits(this.iconTextPaddingTop)) * 1000003
                ^ Float.floatToIntBits(this.iconTextPaddingBottom)) * 1000003
                ^ this.textBrowserPriority)
            * -721379959;

    AbstractMessage abstractMessage = this.expressiveSticker;
    int hashCode7 = 0;
    if (abstractMessage != null) {
      // The message caches its own hash in memoizedHashCode. A cached 0 is treated as not yet
      // computed, so the hash is then computed through FrameHasher's schema and stored back on the
      // message.
      int hashCode7a = abstractMessage.memoizedHashCode;
      if (hashCode7a == 0) {
        hashCode7a = FrameHasher.hasher.schemaFor(abstractMessage)
            .hashOf(abstractMessage);
        abstractMessage.memoizedHashCode = hashCode7a;
      }
      hashCode7 = hashCode7a;
    }
    int hashCode8 = ((hashCode6 ^ hashCode7) * -721379959);

    return ((hashCode8 ^ (true != this.isAvailableForInward ? 1237 : 1231)) *
            1000003) ^ (true == this.suggestionsRestrictedToRelated ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    int type = this.type;
    String uniqueAssetId = this.uniqueAssetId;
    String shortAssetId = this.shortAssetId;
    String collectionId = this.collectionId;
    String iconFile = this.iconFile;
    int iconDrawableId = this.iconDrawableId;
    String assetPath = this.assetPath;
    String displayName = this.displayName;
    String fontPath = this.fontPath;
    float paddingLeft = this.iconTextPaddingLeft;
    float paddingRight = this.iconTextPaddingRight;
    float paddingTop = this.iconTextPaddingTop;
    float paddingBottom = this.iconTextPaddingBottom;
    int textBrowserPriority = this.textBrowserPriority;
    String expressiveStickerText = String.valueOf(this.expressiveSticker);
    boolean isAvailableForInward = this.isAvailableForInward;
    boolean suggestionsRestrictedToRelated = this.suggestionsRestrictedToRelated;
    // The capacity is only a sizing hint: fixed text plus each string's length, with null counted
    // as 0. StringBuilder grows if the real text is longer.
    StringBuilder sb = new StringBuilder(length(uniqueAssetId) + 412
            + length(shortAssetId) + length(collectionId)
            + length(iconFile)
            + length(assetPath)
            + length(displayName)
            + length(fontPath)
            + length(expressiveStickerText));
    sb.append("AssetDescription{type=");
    // The integer type is printed as a name through AssetTypeNames.
    sb.append(AssetTypeNames.nameOf(type));
    sb.append(", uniqueAssetId=");
    sb.append(uniqueAssetId);
    sb.append(", shortAssetId=");
    sb.append(shortAssetId);
    sb.append(", collectionId=");
    sb.append(collectionId);
    sb.append(", iconFile=");
    sb.append(iconFile);
    sb.append(", iconDrawableId=");
    sb.append(iconDrawableId);
    sb.append(", assetPath=");
    sb.append(assetPath);
    sb.append(", displayName=");
    sb.append(displayName);
    sb.append(", fontPath=");
    sb.append(fontPath);
    sb.append(", iconTextPaddingLeft=");
    sb.append(paddingLeft);
    sb.append(", iconTextPaddingRight=");
    sb.append(paddingRight);
    sb.append(", iconTextPaddingTop=");
    sb.append(paddingTop);
    sb.append(", iconTextPaddingBottom=");
    sb.append(paddingBottom);
    sb.append(", textBrowserPriority=");
    sb.append(textBrowserPriority);
    // contextualAssetType and dimensions have no fields in this class, so they always print as
    // null.
    sb.append(", contextualAssetType=");
    sb.append("null");
    sb.append(", expressiveSticker=");
    sb.append(expressiveStickerText);
    sb.append(", dimensions=");
    sb.append("null");
    sb.append(", isAvailableForInward=");
    sb.append(isAvailableForInward);
    sb.append(", suggestionsRestrictedToRelated=");
    sb.append(suggestionsRestrictedToRelated);
    sb.append("}");
    return sb.toString();
  }

  private static int length(final String str) {
    return str == null ? 0 : str.length();
  }

  /**
   * Stores every value exactly as given, with no null or range checks.
   */
  public AssetDescription(int type, String uniqueAssetId, String shortAssetId,
      String collectionId, String iconFile, int iconDrawableId, String assetPath,
      String displayName, String fontPath,
      float iconTextPaddingLeft, float iconTextPaddingRight, float iconTextPaddingTop,
      float iconTextPaddingBottom, int textBrowserPriority,
      Request2 expressiveSticker,
      boolean isAvailableForInward, boolean suggestionsRestrictedToRelated) {
    this.type = type;
    this.uniqueAssetId = uniqueAssetId;
    this.shortAssetId = shortAssetId;
    this.collectionId = collectionId;
    this.iconFile = iconFile;
    this.iconDrawableId = iconDrawableId;
    this.assetPath = assetPath;
    this.displayName = displayName;
    this.fontPath = fontPath;
    this.iconTextPaddingLeft = iconTextPaddingLeft;
    this.iconTextPaddingRight = iconTextPaddingRight;
    this.iconTextPaddingTop = iconTextPaddingTop;
    this.iconTextPaddingBottom = iconTextPaddingBottom;
    this.textBrowserPriority = textBrowserPriority;
    this.expressiveSticker = expressiveSticker;
    this.isAvailableForInward = isAvailableForInward;
    this.suggestionsRestrictedToRelated = suggestionsRestrictedToRelated;
  }

}
