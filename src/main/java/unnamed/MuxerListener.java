/*
 * Callback for encoded samples and output format changes, with a shared NONE that ignores both.
 */
package unnamed;

import android.media.MediaFormat;

public interface MuxerListener {
    void onSample(EncodedSample sample);

    void onFormatChanged(MediaFormat format);

    MuxerListener NONE = new NoOpMuxerListener();
}
