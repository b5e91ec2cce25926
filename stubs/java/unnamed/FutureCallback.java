// Stand-in for Guava's FutureCallback.
package unnamed;

public interface FutureCallback<V> {
  void onSuccess(V result);

  void onFailure(Throwable t);
}
