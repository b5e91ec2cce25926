// Stand-in for Guava's Ticker under its obfuscated name: a() reads nanoseconds.
package unnamed;

public abstract class dyg {
  protected dyg() {}

  public abstract long a();
}
