package unnamed;

/** Uses the TrackEncoder itself as the source. */
public final class DefaultEncoderFactory implements EncoderFactory {
  public static final DefaultEncoderFactory INSTANCE = new DefaultEncoderFactory();

  private DefaultEncoderFactory() {}

  @Override
  public Object apply(Object encoder) {
    return (SurfaceSource) encoder;
  }
}
