/*
 * Bridges muxer callbacks to a SampleSink. Each sample is written to the sink and then closed, and
 * a reported output format is set on formatResult for waiting callers.
 */
package unnamed;

import android.media.MediaFormat;

public final class SampleWritingListener implements MuxerListener {

    private final SampleSink sink;
    public final TaskFuture formatResult;

    public SampleWritingListener(SampleSink sink) {

        this.sink = sink;
        this.formatResult = TaskFuture.create();
    }

    @Override
    public final void onSample(EncodedSample sample) {
        this.sink.writeSample(sample.buffer, sample.info);
        // The sample is closed as soon as writeSample returns.
        sample.close();
    }

    @Override
    public final void onFormatChanged(MediaFormat format) {
        this.formatResult.set(format);
    }
}
