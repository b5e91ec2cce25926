// Stand-in for Guava's Present as some callers name it: a present Optional whose value they read.
package unnamed;

public abstract class Holder4<T> extends dxn<T> {
  public final T value;

  Holder4(T value) {
    super(value);
    this.value = value;
  }
}
