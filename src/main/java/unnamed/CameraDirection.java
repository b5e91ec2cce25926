package unnamed;

/** Which camera a session uses; the number is what frames carry. */
public enum CameraDirection {
    OUTWARD(0),
    INWARD(1),
    UNRECOGNIZED(-1);

    private final int value;

    CameraDirection(int value) {
        this.value = value;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CameraDirection forNumber(int value) {
        switch (value) {
            case 0:
                return OUTWARD;
            case 1:
                return INWARD;
            default:
                return null;
        }
    }

    public static CameraDirection fromNumber(int value) {
        return forNumber(value);
    }
}
