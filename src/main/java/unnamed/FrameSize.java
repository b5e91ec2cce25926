package unnamed;

/** The size of a camera or video frame. */
public abstract class FrameSize extends Size {
    FrameSize(int width, int height) {
        super(width, height);
    }
}
