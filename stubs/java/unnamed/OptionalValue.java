// Stand-in for Guava's Optional under another name; see dxf.
package unnamed;

public abstract class OptionalValue<T> extends dxf<T> {
  OptionalValue() {}
}
