package unnamed;

/** Style attributes read by {@link ChipView}. */
public final class ChipStyleable {

    /**
     * ChipView reads these by index, so reordering the entries changes which attribute each index
     * returns.
     */
    public final static int[] ATTRS = new int[] {
            16842964, 2130968612, 2130969395, 2130969610, 2130969611, 2130969612
    };
}
