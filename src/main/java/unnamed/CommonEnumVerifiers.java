package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class CommonEnumVerifiers {
  public static final NumberValidator PROFILE_MESSAGE_VERIFIER = number -> true;
  public static final NumberValidator SESSION_CONFIG_VERIFIER = number -> true;

  private CommonEnumVerifiers() {
  }
}
