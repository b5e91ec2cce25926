// Stand-in for Kotlin's Lambda base class under its obfuscated name; f() is its arity.
package unnamed;

public abstract class hps {
  private final int arity;

  protected hps(int arity) {
    this.arity = arity;
  }

  public int f() {
    return arity;
  }
}
