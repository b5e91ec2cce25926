package unnamed;

/** Display rotation states are the rotation in degrees plus one: 1, 91, 181, 271. */
public final class DisplayRotations {
    private DisplayRotations() {}

    public static int toDegrees(int rotationState) {
        return rotationState - 1;
    }
}
