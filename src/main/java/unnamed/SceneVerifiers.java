package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class SceneVerifiers {
  public static final NumberValidator SCENE_VERIFIER = number -> true;

  private SceneVerifiers() {
  }
}
