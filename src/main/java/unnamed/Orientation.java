package unnamed;

/**
 * The device's orientation, in the order of the display rotations: 0, 90, 180 and 270 degrees.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE;

    public boolean isPortraitUp() {
        return this == PORTRAIT;
    }
}
