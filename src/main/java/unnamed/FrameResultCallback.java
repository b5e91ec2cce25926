package unnamed;

/** After a frame has been handed on: a frame the pipeline took becomes the current frame. */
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
    }

    @Override
    public void onFailure(Throwable t) {
        LogUtil.warnWithCause("LinkProcessor", t, "Frame processing failed");
    }
}
