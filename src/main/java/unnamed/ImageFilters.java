package unnamed;

/** Functions over recognised boxes. */
public final class ImageFilters {
    /** A box's rotation in degrees. */
    public static final Transformer BOX_ANGLE = input -> ((RotatedBox) input).rotation;

    private ImageFilters() {}
}
