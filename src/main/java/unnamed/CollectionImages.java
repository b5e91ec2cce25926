/*
 * Holds a collection's selected, unselected and preview-banner image file names, any of which may
 * be null. It provides null-safe equals, a hashCode that folds the same three names, and a
 * toString that lists them. of leaves the preview banner null.
 */
package unnamed;

public final class CollectionImages {
  private String selectedFile;
  private String unselectedFile;
  public String previewBannerFile;

  public CollectionImages() {
  }

  public static CollectionImages of(String selectedIcon, String unselectedIcon) {
    return new CollectionImages(selectedIcon, unselectedIcon, /*previewBannerFile=*/ null);
  }

  public CollectionImages(String selectedIcon, String unselectedIcon, String previewBannerIcon) {
    selectedFile = selectedIcon;
    unselectedFile = unselectedIcon;
    previewBannerFile = previewBannerIcon;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CollectionImages)) {
      return false;
    }
    // Each name is compared null-safely, so two nulls count as equal.
    CollectionImages other = (CollectionImages) obj;
    if (selectedFile == null) {
      if (other.selectedFile != null) {
        return false;
      }
    } else if (!selectedFile.equals(other.selectedFile)) {
      return false;
    }
    if (unselectedFile == null) {
      if (other.unselectedFile != null) {
        return false;
      }
    } else if (!unselectedFile.equals(other.unselectedFile)) {
      return false;
    }
    if (previewBannerFile == null) {
      if (other.previewBannerFile != null) {
        return false;
      }
    } else if (!previewBannerFile.equals(other.previewBannerFile)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null name contributes 0. The three values are folded with multiplier 1000003 in the same
    // order that equals checks them.
    int hashCode1 = (selectedFile == null ? 0 : selectedFile.hashCode());
    int hashCode2 = (unselectedFile == null ? 0 : unselectedFile.hashCode());
    return ((((hashCode1 ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^
            (previewBannerFile == null ? 0 : previewBannerFile.hashCode());
  }

  @Override
  public final String toString() {
    String selected = selectedFile;
    String unselected = unselectedFile;
    String previewBanner = previewBannerFile;
    // String.valueOf counts a null name as four characters, matching the "null" that append
    // writes.
    StringBuilder sb = new StringBuilder(
            56 + String.valueOf(selected).length() + String.valueOf(unselected).length()
                + String.valueOf(previewBanner).length());
    sb.append("CollectionImages{selectedFile=");
    sb.append(selected);
    sb.append(", unselectedFile=");
    sb.append(unselected);
    sb.append(", previewBannerFile=");
    sb.append(previewBanner);
    sb.append("}");
    return sb.toString();
  }

}
