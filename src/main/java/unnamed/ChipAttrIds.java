package unnamed;

/** Helper to hold chip attribute ids. */
public final class ChipAttrIds {
  /**
   * Kept in ascending order, as obtainStyledAttributes requires of attribute arrays.
   */
  public 	static final int[] CHIP_ATTRS = {
    2130968701,
    2130968702,
    2130968703
  };
}
