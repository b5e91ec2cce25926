// Stand-in for Guava's Supplier under its obfuscated name: a() supplies a value.
package unnamed;

public interface dya {
  Object a();
}
