// Stand-in for Guava's Absent (also dwi, AbsentValue, NoValue, EmptyOptional, AbsentMaybe, EmptyValue): the empty Optional.
package unnamed;

@SuppressWarnings("rawtypes")
public class Absent<T> extends Optional<T> {
  public static final Absent INSTANCE = new Absent();
  public static final Absent a = INSTANCE;

  Absent() {}

  @Override public boolean isPresent() { return false; }
  @Override public T get() { throw new IllegalStateException("Optional.get() cannot be called on an absent value"); }
  @Override public T or(T defaultValue) {
    if (defaultValue == null) throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    return defaultValue;
  }
  @Override public T orNull() { return null; }
  @Override public boolean equals(Object o) { return o instanceof Absent; }
  @Override public int hashCode() { return 0x79a31aac; }
  @Override public String toString() { return "Optional.absent()"; }
}
