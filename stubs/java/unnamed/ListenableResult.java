// Stand-in for the futures library's function on a ValueFuture's value or failure.
package unnamed;

public interface ListenableResult<T> {
  Object apply(Object input);
}
