// Stand-in for Guava's Optional under another name; see OptionalValue.
package unnamed;

public abstract class Maybe<T> extends OptionalValue<T> {
  Maybe() {}
}
