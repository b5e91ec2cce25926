/*
 * Implements MuxerListener with empty methods, so any samples and format changes passed to it are
 * dropped. MuxerListener.NONE holds one instance.
 */
package unnamed;

import android.media.MediaFormat;

final class NoOpMuxerListener implements MuxerListener {

    public NoOpMuxerListener() {
    }

    @Override
    public final void onSample(EncodedSample sample) {
    }

    @Override
    public final void onFormatChanged(MediaFormat format) {
    }
}
