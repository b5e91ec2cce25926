/*
 * Forwards every track event unchanged to a wrapped TrackListener, as a base for listeners that
 * replace only part of that forwarding.
 */
package unnamed;

import android.media.MediaCodec;

class DelegatingTrackListener implements TrackListener {
    protected final TrackListener delegate;

    public DelegatingTrackListener(TrackListener delegate) {
        this.delegate = delegate;
    }

    /**
     * onStatus is the only method left non-final, so a subclass can intercept status while all
     * other events still go straight to the delegate.
     */
    @Override
    public void onStatus(int status) {
        this.delegate.onStatus(status);
    }

    @Override
    public final void onFrame(BufferProvider frame) {
        this.delegate.onFrame(frame);
    }

    @Override
    public final void onTimestamp(long timestamp) {
        this.delegate.onTimestamp(timestamp);
    }

    @Override
    public final void onBufferOutput(MediaCodec.BufferInfo info) {
        this.delegate.onBufferOutput(info);
    }

    @Override
    public final void onEndOfStream() {
        this.delegate.onEndOfStream();
    }
}
