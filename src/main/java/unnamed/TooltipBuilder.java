package unnamed;

/** Builds a {@link TooltipDef}: its key, when it dismisses itself, how long its show is posted for, and whether it shows again. */
public final class TooltipBuilder {
    public String key;
    private int dismissAfterMs;
    private int postDelayMs;
    private boolean forceShow;

    /** 0 or less keeps the tooltip until it is tapped or dismissed. */
    public final TooltipBuilder setDismissAfterMs(int dismissAfterMs) {
        this.dismissAfterMs = dismissAfterMs;
        return this;
    }

    /** 0 or less shows the tooltip at once. */
    public final TooltipBuilder setPostDelayMs(int postDelayMs) {
        this.postDelayMs = postDelayMs;
        return this;
    }

    public final TooltipBuilder setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
        return this;
    }

    public final TooltipDef build() {
        if (key == null) {
            throw new IllegalStateException("Missing required properties: key");
        }
        return new TooltipDef(key, dismissAfterMs, postDelayMs, forceShow);
    }
}
