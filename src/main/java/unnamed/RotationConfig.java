package unnamed;

/** A rotation choice: one of 0, 90, 180 or 270 degrees, or absent for none. */
public final class RotationConfig {
    public final Optional rotation;

    public RotationConfig(Optional rotation) {
        this.rotation = rotation;
    }
}
