package unnamed;

public interface Hideable {
    /**
     * For ChipView, true means any visibility other than VISIBLE.
     */
    boolean isHidden();

    /** Whether a show animation has something to reveal. */
    boolean canAnimate();
}
