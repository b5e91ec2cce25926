package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class FieldTypes {
  public static final NumberValidator DENSITY_VERIFIER = number -> true;
  public static final NumberValidator DEPTH_VERIFIER = number -> true;
  public static final NumberValidator DURATION_UNIT_VERIFIER = number -> true;
  public static final NumberValidator ENVELOPE_FLAGS_VERIFIER = number -> true;
  public static final NumberValidator ENVELOPE_VERSION_VERIFIER = number -> true;
  public static final NumberValidator HEIGHT_VERIFIER = number -> true;
  public static final NumberValidator ITEM_SETTINGS_VERIFIER = number -> true;
  public static final NumberValidator MARGIN_VERIFIER = number -> true;
  public static final NumberValidator PADDING_VERIFIER = number -> true;
  public static final NumberValidator WIDTH_VERIFIER = number -> true;

  private FieldTypes() {
  }
}
