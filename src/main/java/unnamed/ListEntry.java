/*
 * Describes one row of the sticker list. The view type is the row's layout resource; sticker rows
 * also carry the category, the section, the index within the section and a grid value stored as
 * column. getHeaderResId turns the category type's ordinal into an origin constant.
 */
package unnamed;

public final class ListEntry {
  final int viewType;
  final int column;
  final StickerCategory category;
  final Category section;
  final int position;

  final static ListEntry createEmpty() {
    return new ListEntry(null, null, -1, -1, 2131624066);
  }

  final int getHeaderResId() {
    if (category == null) {
      return 0;
    }
    // Ordinals 4 and 5, and any ordinal above 6, fall through to 0, as does a missing category.
    switch (category.type.ordinal()) {
      case 0:
        return UiOriginNames.ORIGIN_FIRST_TYPE;
      case 1:
        return UiOriginNames.ORIGIN_SECOND_TYPE;
      case 2:
        return UiOriginNames.ORIGIN_THIRD_TYPE;
      case 3:
        return UiOriginNames.ORIGIN_FOURTH_TYPE;
      case 6:
        return UiOriginNames.ORIGIN_SEVENTH_TYPE;
      default:
        return 0;
    }
  }

  final boolean isSticker() {
    return viewType == 2131623967;
  }

  public ListEntry(StickerCategory category, Category section, int position, int column, int viewType) {
    this.category = category;
    this.section = section;
    this.position = position;
    this.column = column;
    this.viewType = viewType;
  }
}
