// Stand-in for Guava's Predicate under its obfuscated name: a(x) tests x.
package unnamed;

public interface dxi {
  boolean a(Object input);
}
