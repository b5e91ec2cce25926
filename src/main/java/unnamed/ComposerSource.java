package unnamed;

/** What the layout's touch tracker is made from: the provider of the gesture state machine that it feeds. */
public final class ComposerSource {
  public final Provider2 gestureController;

  public ComposerSource(Provider2 gestureController) {
    this.gestureController = gestureController;
  }
}
