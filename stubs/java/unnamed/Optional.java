// Stand-in for Guava's Optional (also spelled dxf, OptionalValue, Maybe in this code): the lowest spelling, so each value built here is every spelling; see dxf.
package unnamed;

public abstract class Optional<T> extends Maybe<T> {
  Optional() {}
}
