package unnamed;

/**
 * In its media role, one encoded sample that a muxer track queues: its bytes (a ByteBuffer) and
 * their MediaCodec.BufferInfo.
 */
public final class SampleBuffer {
  public Object buffer;
  public Object info;

  public SampleBuffer(Object buffer, Object info) {
    this.buffer = buffer;
    this.info = info;
  }

  /** The keyguard role: the context in buffer, the encoding in info; the trailing two only pick this overload. */
  public SampleBuffer(android.content.Context context, Encoding encoding, Object unused, Object unused2) {
    this(context, encoding);
  }
}
