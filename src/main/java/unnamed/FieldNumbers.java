package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class FieldNumbers {
  public static final NumberValidator LAYOUT_FIRST_VERIFIER = number -> true;
  public static final NumberValidator LAYOUT_FOURTH_VERIFIER = number -> true;
  public static final NumberValidator LAYOUT_SECOND_VERIFIER = number -> true;
  public static final NumberValidator LAYOUT_THIRD_VERIFIER = number -> true;
  public static final NumberValidator POINT_VERIFIER = number -> true;
  public static final NumberValidator RECT_VERIFIER = number -> true;
  public static final NumberValidator STRINGS_VERIFIER = number -> true;

  private FieldNumbers() {
  }
}
