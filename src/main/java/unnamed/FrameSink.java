package unnamed;

/** Hands each camera frame's time to its delegate. */
public final class FrameSink {
    /** Told the time of each frame, in milliseconds. */
    public interface FrameListener {
        void onFrame(long timestampMillis);
    }

    public final FrameListener delegate;

    public FrameSink(FrameListener delegate) {
        this.delegate = delegate;
    }
}
