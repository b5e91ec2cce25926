// Stand-in for Guava's ListenableFuture under another name; every future built here is one.
package unnamed;

public interface eob<V> extends ListenableFuture<V> {
  /** addListener. */
  default void d(Runnable listener, java.util.concurrent.Executor executor) {
    addListener(listener, executor);
  }
}
