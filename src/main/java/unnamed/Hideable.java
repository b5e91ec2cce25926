package unnamed;

public interface Hideable {
    /**
     * For ChipView, true means any visibility other than VISIBLE.
     */
    boolean isHidden();
}
