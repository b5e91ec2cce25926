package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Java side of a running vision pipeline: frames go in through processFrame, results come
 * back from the pipeline, are converted into entities and delivered to the result listener.
 * BitmapProcessingStep feeds bitmaps, TimeoutDetector YUV frames.
 */
public abstract class ProcessingStep extends PipelineWrapper {
    public final long nativeHandle;
    public final PipelineCallbacks processor;
    /** The converter, which also holds the frame size settings. */
    public final LinkResultsConverter converter;
    public final LinkResultsConverter settings;
    /** Result futures of frames in flight, by frame timestamp in nanoseconds. */
    public final Map pendingResults = new ConcurrentHashMap();
    private volatile ResultListener2 resultListener;
    private long lastFrameUs;

    protected ProcessingStep(PipelineConfigProto config, String cacheDir, LinkResultsConverter converter) {
        super(config, cacheDir);
        this.nativeHandle = pipelineHandle;
        this.processor = bridge;
        this.converter = converter;
        this.settings = converter;
    }

    /** Checks that the frame suits this step. */
    public void checkInput(Image2 image) {
        onFrame(image);
    }

    public void onFrame(Image2 image) {}

    /** Hands the frame to the pipeline with a rotation code; false when it was not taken. */
    public boolean processFrame(Image2 image, int rotation) {
        return checkFrame(image, rotation);
    }

    public boolean checkFrame(Image2 image, int rotation) {
        throw new UnsupportedOperationException("No frame input in " + getClass().getSimpleName());
    }

    public final void addFrame(Image2 image) {
        checkInput(image);
    }

    /** Submits a YUV frame; the planes come in V, Y, U order. */
    public final boolean checkTimeout(long timestampUs, ByteBuffer v, ByteBuffer y, ByteBuffer u,
            int width, int height, int yStride, int uStride, int vStride, int rotation) {
        return submitYuvFrame(timestampUs, y, u, v, width, height, yStride, uStride, vStride, rotation);
    }

    /** Set on the thread that delivered a frame's results, so handleResult does not repeat them. */
    private static final ThreadLocal<Boolean> DELIVERED = new ThreadLocal<>();

    @Override
    public void onResults(SessionConfig results) {
        deliverSession(results);
        DELIVERED.set(Boolean.TRUE);
    }

    /** Called with the frame result of processBitmap; empty unless the pipeline reported results. */
    public final void handleResult(LinkFrameResult result) {
        if (Boolean.TRUE.equals(DELIVERED.get())) {
            DELIVERED.remove();
            return;
        }
        deliverResults(FixedList.of(), NoValue.INSTANCE, lastFrameUs / 1000);
    }

    private void deliverSession(SessionConfig session) {
        List entities = converter.convert(session);
        deliverResults(entities, Maybe.of(session), session.timestamp / 1000);
    }

    /** Passes results to the listener and completes the frame's result future. */
    public final void deliverResults(List results, Optional frameData, long timestampMillis) {
        ResultListener2 listener = resultListener;
        if (listener != null) {
            listener.deliverResults(results, frameData, timestampMillis);
        }
        for (Object key : pendingResults.keySet().toArray()) {
            if (((Long) key) / 1_000_000 <= timestampMillis) {
                TaskFuture future = (TaskFuture) pendingResults.remove(key);
                if (future != null) {
                    future.set(results);
                }
            }
        }
    }

    public final void recordDutyCycle(long timestampUs) {
        lastFrameUs = timestampUs;
    }

    public final void setResultListener(ResultListener2 listener) {
        resultListener = listener;
    }

    public final void clearResultListener() {
        resultListener = null;
    }

    public final void stopProcessing() {
        stop();
    }

    /** Waits for queued work and drops the results still pending. */
    public final void flush() {
        waitUntilIdle();
        for (Object key : pendingResults.keySet().toArray()) {
            TaskFuture future = (TaskFuture) pendingResults.remove(key);
            if (future != null) {
                future.set(null);
            }
        }
    }
}
