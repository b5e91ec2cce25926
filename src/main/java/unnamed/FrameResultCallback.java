package unnamed;

/**
 * After a frame has been handed on, accepted or dropped: a frame the pipeline took becomes the
 * current frame, and the frame's first hold is given up.
 */
public final class FrameResultCallback implements FutureCallback {
    private final LinkProcessor processor;
    private final Image2 frame;
    private final int kind;

    public FrameResultCallback(LinkProcessor processor, Image2 frame, int kind) {
        this.processor = processor;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object accepted) {
        if (Boolean.TRUE.equals(accepted)) {
            synchronized (processor.frameLock) {
                if (processor.resumed) {
                    processor.setCurrentFrame(frame, frame.getRotation());
                }
            }
        }
        // The hold taken when the frame was made is given up once the frame is kept or dropped.
        frame.release();
    }

    @Override
    public void onFailure(Throwable t) {
        LogUtil.warnWithCause("LinkProcessor", t, "Frame processing failed");
        frame.release();
    }
}
