// Stand-in for Guava's FluentFuture under another name; see ChainedFuture.
package unnamed;

public final class FutureObserver<V> extends ChainedFuture<V> {
  private FutureObserver(ListenableFuture<V> delegate) {
    super(delegate);
  }
}
