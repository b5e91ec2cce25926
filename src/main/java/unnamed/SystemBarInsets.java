package unnamed;

public final class SystemBarInsets {
  /** The amount of insets on the primary axis. This corresponds to the height in portrait mode. */
  public final int primary;
  /**
   * The amount of insets on the secondary axis. This corresponds to the width in portrait mode.
   */
  public final int secondary;

  /**
   * Values are stored as given; SystemBarsHelper passes pixel sizes, or zeros when nothing was
   * measured.
   */
  public SystemBarInsets(int primaryOffset, int secondaryOffset) {
    primary = primaryOffset;
    secondary = secondaryOffset;
  }
}
