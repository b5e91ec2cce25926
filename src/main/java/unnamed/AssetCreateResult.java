package unnamed;

/** What the renderer reports about a sticker entity it has just created. */
public final class AssetCreateResult {
    public final long handle;
    /** The asset floats rather than standing on a surface. */
    public final boolean placeable;
    /** The asset can display text. */
    public final boolean supportsText;
    /** The asset's text colour can be edited. */
    public final boolean scalable;
    /** The asset draws its text with the word-art system. */
    public final boolean decomposed;
    /** The asset opted in to person events. */
    public final boolean tracked;
    /** Time from the create request until the renderer made the asset. */
    public final DurationLatency creationLatency;

    public AssetCreateResult(long handle, boolean placeable, boolean supportsText, boolean scalable,
            boolean decomposed, DurationLatency creationLatency, boolean tracked) {
        this.handle = handle;
        this.placeable = placeable;
        this.supportsText = supportsText;
        this.scalable = scalable;
        this.decomposed = decomposed;
        this.creationLatency = creationLatency;
        this.tracked = tracked;
    }
}
