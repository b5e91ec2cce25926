package unnamed;

/** {@link PanelStateListener} that performs no action on callbacks. */
public final class NoOpPanelStateListener implements PanelStateListener {
  /**
   * Stands in wherever a PanelStateListener is needed but no reaction is wanted.
   */
  @Override
  public void onExpanded() {}

  @Override
  public void onCollapsed() {}

  @Override
  public void onHidden() {}
}
