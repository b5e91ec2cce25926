/*
 * PipelineCallbacks implementation that does no processing. Every initialize method returns 1,
 * every boolean method returns true, the void methods ignore their arguments, and the two
 * byte-array methods return fixed results. PipelineWrapper picks it when config.flags is 5 and
 * payload is true. Its handles are non-zero and stop answers true, so all of the wrapper's handle
 * and stop checks pass with it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

final class NoOpPipelineBridge implements PipelineCallbacks {
    @Override
    public final byte[] processBitmap(long timestamp, long timestamp2, Bitmap bitmap, int n, int n2, int n3, int n4) {
        // Returns j() of SessionConfig.DEFAULT_INSTANCE whatever bitmap, sizes or timestamps are
        // passed.
        return SessionConfig.DEFAULT_INSTANCE.j();
    }

    public NoOpPipelineBridge() {
    }

    /**
     * Does nothing, so the release step at the end of PipelineWrapper.close has no effect with
     * this bridge.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void close(long timestamp, long timestamp2, long timestamp3, long timestamp4) {
    }

    @Override
    public final boolean disableSubpipeline(long timestamp, String s) {
        return true;
    }

    @Override
    public final boolean enableSubpipeline(long timestamp, String s) {
        return true;
    }

    @Override
    public final byte[] getAnalyticsLogs(long timestamp) {
        // A new zero-length array on each call, so callers get no log bytes and never share one
        // array.
        return new byte[0];
    }

    @Override
    public final long initialize(byte[] byte_, long timestamp, long timestamp2, long timestamp3, long timestamp4) {
        // The value 1 becomes PipelineWrapper.pipelineHandle. Being non-zero, it keeps start, stop
        // and submitYuvFrame from throwing, and close later passes it back to this bridge.
        return 1L;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long timestamp) {
        return 1L;
    }

    @Override
    public final long initializeFrameManager() {
        return 1L;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1L;
    }

    @Override
    public final boolean receiveDeviceState(long timestamp, long timestamp2, byte[] byte_) {
        return true;
    }

    @Override
    public final boolean receiveFaces(long timestamp, long timestamp2, byte[] byte_) {
        return true;
    }

    @Override
    public final void receiveSensorEvent(long timestamp, long timestamp2, int n, double[] d, int n2) {
    }

    @Override
    public final boolean receiveYuvFrame(long timestamp, long timestamp2, ByteBuffer bb, ByteBuffer bb2, ByteBuffer bb3, int n, int n2, int n3, int n4, int n5, int n6) {
        return true;
    }

    @Override
    public final void resetSchedulingOptimizerOptions(long timestamp, byte[] byte_) {
    }

    @Override
    public final void start(long timestamp) {
    }

    @Override
    public final boolean stop(long timestamp) {
        return true;
    }

    @Override
    public final void waitUntilIdle(long timestamp) {
    }
}
