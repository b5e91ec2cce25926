package unnamed;

/** Informs the listener of changes in the panel state. */
public interface PanelStateListener {
  /**
   * Called as the panel reaches the expanded, collapsed or hidden state.
   */
  void onExpanded();

  void onCollapsed();

  void onHidden();
}
