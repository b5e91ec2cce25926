package unnamed;

/**
 * Clean-up after one frame, by kind: 14 drops the frame's pending result once it completed; 18
 * takes the frame off the pipeline's pending frames (FrameResultCallback, which runs next, gives
 * up the hold taken when it was made).
 */
public final class IndexedRunnable implements Runnable {
    private final Object owner;
    private final Image2 frame;
    private final int kind;

    public IndexedRunnable(Object owner, Image2 frame, int kind) {
        this.owner = owner;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((ProcessingStep) owner).pendingResults.remove(frame.getTimestamp());
            return;
        }
        SemanticLiftProcessor processor = (SemanticLiftProcessor) owner;
        synchronized (processor.lock) {
            processor.pendingFrames.remove(frame.getTimestamp());
        }
    }
}
