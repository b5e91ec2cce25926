package unnamed;

/** A width and height in pixels, as the renderer and the capture code pass them. */
public final class SizeSpec extends FrameSize {
    SizeSpec(int width, int height) {
        super(width, height);
    }

    public Size getSize() {
        return this;
    }

    public AspectRatio aspectRatio() {
        return AspectRatio.of(width, height);
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio();
    }
}
