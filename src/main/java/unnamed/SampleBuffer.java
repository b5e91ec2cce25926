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

  /** The factory's roles: a context, or the two providers, stored as given. */
  public SampleBuffer(android.content.Context context) {
    this(context, (Object) null);
  }

  public SampleBuffer(Provider2 first, Provider2 second, Object unused) {
    this(first, second);
  }

  /** The program-builder role: the GL context and the shaders to link (a ResourceCloser that closes them). */
  public GlContext context;
  public Object items;

  public SampleBuffer(GlContext context) {
    this.context = context;
    this.items = ResourceCloser.create();
  }

  public void attach(Owned shader) {
    ((ResourceCloser) items).push(shader);
  }
}
