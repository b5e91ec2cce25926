// Stand-in for Guava's Optional under its obfuscated name: the root of the Optional spellings (dxf, OptionalValue, Maybe, Optional), holding every member; a value or none.
package unnamed;

import java.io.Serializable;

public abstract class dxf<T> implements Serializable {
  dxf() {}

  public static <T> Optional<T> of(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new PresentOptional<T>(value);
  }

  public static <T> Optional<T> g(T value) {
    return of(value);
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> fromNullable(T value) {
    return value == null ? (Optional<T>) Absent.INSTANCE : new PresentOptional<T>(value);
  }

  public static <T> Optional<T> f(T value) {
    return fromNullable(value);
  }

  public static <T> Optional<T> ofNullable(T value) {
    return fromNullable(value);
  }

  public static <T> Optional<T> from(T value) {
    return fromNullable(value);
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> absent() {
    return (Optional<T>) Absent.INSTANCE;
  }

  public abstract boolean isPresent();

  public abstract T get();

  public abstract T or(T defaultValue);

  public abstract T orNull();

  /** The value, or other (which may be null) when absent. */
  public final T orElse(T other) {
    return isPresent() ? get() : other;
  }

  public final boolean e() {
    return isPresent();
  }

  public final T b() {
    return get();
  }

  public final T d() {
    return orNull();
  }

  public final T c(T defaultValue) {
    return or(defaultValue);
  }

  /** or() under the name that the metrics graph's readers use. */
  public final T lookup(T defaultValue) {
    return or(defaultValue);
  }
}
