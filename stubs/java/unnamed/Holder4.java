// Stand-in for Guava's Present as some callers name it: a present Optional whose value they read.
package unnamed;

public abstract class Holder4<T> extends dxf<T> {
  public final T value;

  Holder4(T value) {
    this.value = value;
  }
}
