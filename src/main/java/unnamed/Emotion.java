package unnamed;

/** A face's emotion as the sentiment pipeline reports it; numbers run from 0 without gaps. */
public enum Emotion {
    NONE(0),
    HAPPY(1),
    SAD(2),
    SURPRISED(3),
    ANGRY(4),
    UNRECOGNIZED(-1);

    private final int value;

    Emotion(int value) {
        this.value = value;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Emotion forNumber(int value) {
        return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
    }
}
