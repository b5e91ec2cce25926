package unnamed;

/** Turns a TrackEncoder into the SurfaceSource that a recording uses. */
public interface EncoderFactory extends Transformer {
  default Object create(Object encoder) {
    return apply(encoder);
  }
}
