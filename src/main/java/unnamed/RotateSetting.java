package unnamed;

/** Whether a gesture may rotate its target. */
public enum RotateSetting {
    ENABLED, DISABLED
}
