// Stand-in for Guava's Optional (also spelled dxf, OptionalValue, Maybe in this code): a value or none; every Optional value is each spelling.
package unnamed;

public abstract class Optional<T> extends Maybe<T> {
  Optional() {}
}
