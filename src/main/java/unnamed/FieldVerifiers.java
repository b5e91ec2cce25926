package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class FieldVerifiers {
  public static final NumberValidator addressVerifier = number -> true;
  public static final NumberValidator planVerifier = number -> true;
  public static final NumberValidator shipmentVerifier = number -> true;

  private FieldVerifiers() {
  }
}
