package unnamed;

/** Keeps the scene renderer that the tracking bindings follow. */
public final class SceneTracker {
  public final SceneRenderer renderer;

  public SceneTracker(SceneRenderer renderer) {
    this.renderer = renderer;
  }
}
