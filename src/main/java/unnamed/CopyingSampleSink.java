/*
 * Wraps another SampleSink and hands it a private copy of each sample rather than the caller's
 * buffer. The bytes go into a fresh direct buffer, and the info is rebased to offset zero. close
 * is passed straight through.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CopyingSampleSink implements SampleSink {

    private final SampleSink delegate;

    public CopyingSampleSink(SampleSink delegate) {this.delegate = delegate;}


    @Override
    public final void writeSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            bufferInfo.set(0, info.size, info.presentationTimeUs, info.flags);
            // Duplicating leaves the caller's position and limit untouched. For example, offset 16
            // and size 100 give position 16 and limit 116, so those 100 bytes land at 0..99 of the
            // copy.
            ByteBuffer source = buffer.duplicate();
            ((Buffer)source).position(info.offset);
            ((Buffer)source).limit(info.size + info.offset);
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(info.size);
            byteBuffer.put(source);
            ((Buffer)byteBuffer).rewind();
            SampleBuffer sampleBuffer = new SampleBuffer(byteBuffer, bufferInfo);
            this.delegate.writeSample((ByteBuffer) sampleBuffer.buffer, (MediaCodec.BufferInfo) sampleBuffer.info);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
