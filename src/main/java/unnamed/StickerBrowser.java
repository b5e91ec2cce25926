package unnamed;

/** The sticker collection sheet as the camera screen drives it (TextPanel is its first-commit name). */
public interface StickerBrowser extends BrowserPanel, TextPanel {
    Optional findAssetById(String assetId);

    boolean isSheetOpen();

    /** Shows these categories (StickerCategory) as tabs. */
    void setFontListener(ImmutableList categories);

    /** Marks the selected sticker in the grid. */
    void selectFont(AssetDescription asset);

    void setDismissAction(Runnable action);

    /** Receives the AssetDragTarget of each tapped sticker. */
    void setSelectionListener(ResultCallback3 listener);
}
