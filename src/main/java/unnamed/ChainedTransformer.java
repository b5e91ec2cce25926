package unnamed;

/** Applies inner, then outer to its result. */
public final class ChainedTransformer implements EncoderFactory {
  private final Transformer outer;
  private final Transformer inner;

  public ChainedTransformer(Transformer outer, Transformer inner) {
    this.outer = outer;
    this.inner = inner;
  }

  @Override
  public Object apply(Object input) {
    return outer.apply(inner.apply(input));
  }
}
