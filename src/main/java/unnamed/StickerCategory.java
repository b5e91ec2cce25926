package unnamed;

import java.util.List;

/** A tab of the sticker sheet: its type, whether it is shown (displayType 1), its sections. */
public final class StickerCategory {
    public final CategoryType type;
    public final int displayType;
    private final ImmutableList categories;

    public StickerCategory(CategoryType type, int displayType, List categories) {
        this.type = type;
        this.displayType = displayType;
        this.categories = ImmutableList.copyOf(categories);
    }

    /** The sections (Category), in display order. */
    public final List getCategories() {
        return categories;
    }

    @Override
    public final String toString() {
        return "StickerCategory{type=" + type + ", categories=" + categories + "}";
    }
}
