package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class MessageFields {
  public static final NumberValidator CAMERA_HEIGHT_VERIFIER = number -> true;
  public static final NumberValidator CAMERA_VALUE_VERIFIER = number -> true;
  public static final NumberValidator DETECTOR_PRIMARY_VERIFIER = number -> true;
  public static final NumberValidator DETECTOR_SECONDARY_VERIFIER = number -> true;
  public static final NumberValidator DIMENSION_VERIFIER = number -> true;
  public static final NumberValidator DROPS_VERIFIER = number -> true;
  public static final NumberValidator RATE_VERIFIER = number -> true;
  public static final NumberValidator ROTATION_VERIFIER = number -> true;

  private MessageFields() {
  }
}
