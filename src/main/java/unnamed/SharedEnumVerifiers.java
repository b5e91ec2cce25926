package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class SharedEnumVerifiers {
  public static final NumberValidator profileScore = number -> true;

  private SharedEnumVerifiers() {
  }
}
