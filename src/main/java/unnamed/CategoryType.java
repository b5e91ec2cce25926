package unnamed;

/** The tabs of the sticker collection sheet. */
public enum CategoryType {
    FEATURED_CATEGORY,
    PLAYMOJI_CATEGORY,
    STICKERS_CATEGORY,
    INWARD_CATEGORY,
    SUGGESTION_CATEGORY,
    SIDELOAD_CATEGORY,
    RECENT_CATEGORY
}
