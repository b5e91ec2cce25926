// Stand-in for Guava's Present: an Optional holding a value.
package unnamed;

public final class PresentOptional<T> extends Holder4<T> {
  PresentOptional(T value) {
    super(value);
  }

  @Override public boolean isPresent() { return true; }
  @Override public T get() { return value; }
  @Override public T or(T defaultValue) { return value; }
  @Override public T orNull() { return value; }

  @Override
  public boolean equals(Object o) {
    return o instanceof PresentOptional && value.equals(((PresentOptional<?>) o).value);
  }

  @Override public int hashCode() { return 0x598df91c + value.hashCode(); }
  @Override public String toString() { return "Optional.of(" + value + ")"; }
}
