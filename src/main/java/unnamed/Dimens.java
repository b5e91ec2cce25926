package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class Dimens {
  public static final NumberValidator DEVICE_INFO_FIRST_VERIFIER = number -> true;
  public static final NumberValidator DEVICE_INFO_SECOND_VERIFIER = number -> true;
  public static final NumberValidator ERROR_DETAIL_VERIFIER = number -> true;
  public static final NumberValidator REQUEST_HEADER_VERIFIER = number -> true;
  public static final NumberValidator WRAPPED_ENVELOPE_VERIFIER = number -> true;
  public static final NumberValidator geometryVerifier = number -> true;
  public static final NumberValidator transformVerifier = number -> true;

  private Dimens() {
  }
}
