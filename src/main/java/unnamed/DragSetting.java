package unnamed;

/** Whether a gesture may drag its target. */
public enum DragSetting {
    ENABLED, DISABLED
}
