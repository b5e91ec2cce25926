package unnamed;

/** Functions over recognised words and their boxes. */
public final class Bucket3 {
    private Bucket3() {}

    /** A box's rotation away from upright, in degrees. */
    public static final Transformer ABS_ANGLE = input -> Math.abs((Float) input);

    /** A word's box. */
    public static final Transformer WORD_BOX = input -> {
        RotatedBox box = ((ItemSettings) input).defaultSpacing;
        return box == null ? RotatedBox.DEFAULT_INSTANCE : box;
    };

    /** A box's polygon. */
    public static final Transformer TO_BOUNDS = input -> {
        RotatedBox box = (RotatedBox) input;
        return new BoxBuilder(box.x, box.y, box.width, box.height, box.rotation).build();
    };

    /** The word shape a chip keeps: the polygon itself. */
    public static final Transformer TO_WORD = input -> (Polygon) input;
}
