// Stand-in for a Kotlin function base class (a function reference type) under its obfuscated name.
package unnamed;

public abstract class hor {
  protected hor() {}
}
