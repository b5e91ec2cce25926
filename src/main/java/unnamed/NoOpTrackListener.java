/*
 * Ignores every TrackListener callback. TrackListener.NONE is an instance of it, and
 * TrackEncoderBuilder starts with that instance until setListener replaces it.
 */
package unnamed;

import android.media.MediaCodec;

final class NoOpTrackListener implements TrackListener {

    public NoOpTrackListener() {
    }

    @Override public final void onStatus(int status) {
    }

    @Override public final void onFrame(BufferProvider frame) {
    }

    @Override public final void onTimestamp(long timestamp) {
    }

    @Override
    public final void onBufferOutput(MediaCodec.BufferInfo info) {
    }

    @Override public final void onEndOfStream() {
    }
}
