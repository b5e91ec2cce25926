package unnamed;

import java.util.List;

/**
 * A section of a tab of the sticker sheet: a collection's stickers under its name, or a preview
 * pack shown as one banner. The seen flag says that the section's new-stickers dot has faded
 * while the sheet is open.
 */
public abstract class Category {
    private boolean seen;

    /** The collection (CollectionDescription), when the section is one. */
    public abstract Optional getIcon();

    /** The section's title. */
    public abstract Optional getDescription();

    /** The preview pack's id, when the section is a preview pack. */
    public abstract Optional getPreviewPack();

    public abstract String getId();

    /** The section's stickers (StickerDescription). */
    public abstract List getStickers();

    public final boolean hasPreviewPack() {
        return getPreviewPack().isPresent();
    }

    public final void markSeen() {
        seen = true;
    }

    /** A new opening of the sheet shows the dots again for the stickers still unseen. */
    public final void refresh() {
        seen = false;
    }

    final boolean isSeen() {
        return seen;
    }
}
