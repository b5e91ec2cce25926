/*
 * Names the interaction kinds as int constants 1 to 3, with a name lookup and a check that rejects
 * the value 0.
 */
package unnamed;

public final class InteractionType2 {
  public static final int DRAG = 1;
  public static final int TAP_ICON = 2;
  public static final int INWARD_RESTORE = 3;

  private static final int[] VALUES = new int[] {DRAG, TAP_ICON, INWARD_RESTORE};

  public static String toName(int interactionType) {
    switch (interactionType) {
      case DRAG:
        return "DRAG";
      case TAP_ICON:
        return "TAP_ICON";
      case INWARD_RESTORE:
        return "INWARD_RESTORE";
      default:
        // Unknown values, including 0, map to the text "null" rather than failing.
        return "null";
    }
  }

  public static int checkNotZero(int value) {
    if (value != 0) {
      return value;
    }
    // Throwing null raises a NullPointerException.
    throw null;
  }

  public static int[] values() {
    return new int[] {DRAG, TAP_ICON, INWARD_RESTORE};
  }
}
