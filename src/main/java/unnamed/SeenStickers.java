package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The stickers and preview packs that the user has scrolled past in the sticker sheet, kept in
 * the preferences. Sections with stickers not seen yet get a dot, and so do their tabs and the
 * gallery button.
 */
public final class SeenStickers {
    static final String SEEN_KEYS = "seen_sticker_ids";
    /** Read only to load this class. */
    static int maxCount;

    public final SharedPreferences prefs;
    public final Set seenKeys;

    public SeenStickers(SharedPreferences prefs) {
        this.prefs = prefs;
        this.seenKeys = new HashSet(prefs.getStringSet(SEEN_KEYS, new HashSet<String>()));
    }

    public static void save(Set keys, SharedPreferences prefs) {
        prefs.edit().putStringSet(SEEN_KEYS, new HashSet<String>(keys)).apply();
    }

    /** The tabs whose new stickers are marked: the ones that new packs arrive in. */
    public static boolean tracksType(CategoryType type) {
        return type == CategoryType.FEATURED_CATEGORY || type == CategoryType.PLAYMOJI_CATEGORY
                || type == CategoryType.STICKERS_CATEGORY;
    }

    /** True when the section's dot has already faded while the sheet is open. */
    public final boolean isSeen(Category section) {
        return section.isSeen();
    }

    /** True when a sticker of the section, or the preview pack it stands for, is not seen yet. */
    public final boolean hasUnseen(Category section) {
        if (section.hasPreviewPack()) {
            return !seenKeys.contains(section.getPreviewPack().get());
        }
        for (Object sticker : section.getStickers()) {
            if (!seenKeys.contains(((StickerDescription) sticker).asset.uniqueAssetId)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasUnseenCategory(StickerCategory category) {
        if (!tracksType(category.type)) {
            return false;
        }
        for (Object section : (List) category.getCategories()) {
            if (hasUnseen((Category) section)) {
                return true;
            }
        }
        return false;
    }
}
