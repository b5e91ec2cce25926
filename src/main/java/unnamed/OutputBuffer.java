package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * An encoder's input buffer lent out to be filled from its start; the data ends at the buffer's
 * position. Closing it queues the data with presentationTimeUs.
 */
public final class OutputBuffer implements AutoCloseable {
  public final ByteBuffer buffer;
  public long presentationTimeUs;
  private final MediaCodec codec;
  private final int index;
  private final int flags;

  public OutputBuffer(MediaCodec codec, int index, ByteBuffer buffer, int flags) {
    this.codec = codec;
    this.index = index;
    this.buffer = buffer;
    this.flags = flags;
  }

  @Override
  public void close() {
    codec.queueInputBuffer(index, 0, buffer.position(), presentationTimeUs, flags);
  }
}
