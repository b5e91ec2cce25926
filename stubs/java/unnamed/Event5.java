// Stand-in for Dagger's Lazy: computes its value on the first get() and returns that same value after.
package unnamed;

public interface Event5<T> {
  T get();
}
