package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class Layers {
  public static final NumberValidator LAYOUT_VERIFIER = number -> true;

  private Layers() {
  }
}
