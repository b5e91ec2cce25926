/*
 * Callbacks a track encoder reports through: status, frames, timestamps, output buffer info and
 * end of stream. NONE ignores them all.
 */
package unnamed;

import android.media.MediaCodec;

public interface TrackListener {
    void onStatus(int status);

    void onFrame(BufferProvider frame);

    void onTimestamp(long timestamp);

    void onBufferOutput(MediaCodec.BufferInfo info);

    void onEndOfStream();

    TrackListener NONE = new NoOpTrackListener();
}
