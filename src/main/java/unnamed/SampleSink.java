/*
 * Destination for encoded samples, each given as a buffer plus its MediaCodec.BufferInfo. close
 * carries no checked exception.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface SampleSink extends AutoCloseable{

    void writeSample(ByteBuffer buffer,MediaCodec.BufferInfo info);

    @Override
    void close();
}
