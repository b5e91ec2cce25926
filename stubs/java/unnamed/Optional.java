// Stand-in for Guava's Optional (also spelled OptionalValue, Maybe, dxf in this code); every Optional value is each spelling.
package unnamed;

public abstract class Optional<T> extends Maybe<T> {
  Optional() {}
}
