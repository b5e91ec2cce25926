// Stand-in for Guava's Present under its obfuscated name: an Optional holding a value, readable as the field a.
package unnamed;

public abstract class dxn<T> extends Optional<T> {
  public final T a;

  dxn(T value) {
    this.a = value;
  }
}
