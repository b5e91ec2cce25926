/*
 * Pairs a video encoder, created for the given GL context and format, with a GL resource built
 * from that encoder's future source. It registers a kind-4 callback on the encoder. release closes
 * both.
 */
package unnamed;

public final class EncoderSlot {
  public long lastPtsUs;
  public GlName surface;
  public final VideoEncoder encoder;
  public final GlResource glShader;

  public EncoderSlot(GlContext context, Rgba8888Format format) {
    encoder = VideoEncoder.create(context, format);
    glShader = GlResource.fromFuture(DiagnosticsUtil.wrapFutureSource(encoder));
    encoder.setCallback(new Callback(this, 4));
  }

  public final void release() {
    encoder.close();
    glShader.close();
  }
}
