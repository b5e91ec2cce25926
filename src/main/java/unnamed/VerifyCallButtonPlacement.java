package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class VerifyCallButtonPlacement {
  public static final NumberValidator fieldVerifier = number -> true;
  public static final NumberValidator modeVerifier = number -> true;

  private VerifyCallButtonPlacement() {
  }
}
