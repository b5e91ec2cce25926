package unnamed;

import android.graphics.Bitmap;

import com.google.android.libraries.vision.visionkit.pipeline.PipelineException;

import java.nio.ByteBuffer;

/** The native vision pipeline as the Java side drives it, by handle. */
public interface PipelineCallbacks {
    long initializeFrameManager();

    long initializeFrameBufferReleaseCallback(long frameManager);

    long initializeResultsCallback();

    /** Creates a pipeline from its serialized config; returns its handle, 0 on failure. */
    long initialize(byte[] config, long frameBufferCallback, long resultsCallback, long unused1, long unused2);

    void start(long handle) throws PipelineException;

    boolean stop(long handle);

    void waitUntilIdle(long handle) throws PipelineException;

    void close(long handle, long frameManager, long frameBufferCallback, long resultsCallback);

    void release();

    boolean enableSubpipeline(long handle, String name);

    boolean disableSubpipeline(long handle, String name);

    byte[] getAnalyticsLogs(long handle);

    /** Runs the pipeline on a bitmap; returns the serialized frame result, or null for none. */
    byte[] processBitmap(long handle, long timestampUs, Bitmap bitmap, int width, int height, int unused, int rotation);

    boolean receiveYuvFrame(long handle, long timestampUs, ByteBuffer y, ByteBuffer u, ByteBuffer v,
        int width, int height, int yStride, int uvStride, int uvPixelStride, int rotation);

    boolean receiveDeviceState(long handle, long timestamp, byte[] deviceState);

    boolean receiveFaces(long handle, long timestamp, byte[] faces);

    void receiveSensorEvent(long handle, long timestamp, int type, double[] values, int count);

    void resetSchedulingOptimizerOptions(long handle, byte[] options);
}
