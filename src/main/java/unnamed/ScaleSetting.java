package unnamed;

/** Whether a gesture may scale its target. */
public enum ScaleSetting {
    ENABLED, DISABLED
}
