package unnamed;

/**
 * The optional supplier of the metrics' preferences that the app may bind (unbound here); its
 * reader falls back to the "primes" preferences.
 */
public final class Registry2 implements Provider2 {
  private final Provider2 binding;

  public Registry2(Provider2 binding, Provider2 context) {
    this.binding = binding;
  }

  @Override
  public dxf get() {
    return (dxf) binding.get();
  }
}
