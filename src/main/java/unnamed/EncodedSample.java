package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** An encoder's output buffer; closing it hands the buffer back to the encoder. */
public final class EncodedSample implements AutoCloseable {
  public final ByteBuffer buffer;
  public final MediaCodec.BufferInfo info;
  private final MediaCodec codec;
  private final int index;

  public EncodedSample(MediaCodec codec, int index, ByteBuffer buffer, MediaCodec.BufferInfo info) {
    this.codec = codec;
    this.index = index;
    this.buffer = buffer;
    this.info = info;
  }

  @Override
  public void close() {
    codec.releaseOutputBuffer(index, false);
  }
}
