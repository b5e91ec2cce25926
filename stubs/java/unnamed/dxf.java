// Stand-in for Guava's Optional under its obfuscated name: the lowest spelling, so each value is every spelling; see OptionalValue.
package unnamed;

public abstract class dxf<T> extends Optional<T> {
  dxf() {}
}
