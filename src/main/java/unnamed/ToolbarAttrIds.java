package unnamed;

/** Helper to hold toolbar attribute ids. */
public final class ToolbarAttrIds {
  /**
   * Kept in ascending order, as obtainStyledAttributes requires of attribute arrays.
   */
  public 	static final int[] TOOLBAR_ATTRS = {
    2130968795,
    2130969555,
    2130969556
  };
}
