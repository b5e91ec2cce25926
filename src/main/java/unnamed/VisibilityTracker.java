package unnamed;

/** Holds a settable shown state and the runnable passed for the next layout. */
public final class VisibilityTracker implements VisibilityListener {
  public boolean shown = false;
  /**
   * Only the latest runnable is kept; a later call replaces it. This class never runs it.
   */
  public Runnable pendingRunnable;

  @Override
  public void runAfterEachLayout(Runnable runnable) {
    this.pendingRunnable = runnable;
  }

  @Override
  public boolean isShown() {
    return shown;
  }
}
