// Stand-in for Guava's FluentFuture under another name; see ChainedFuture.
package unnamed;

public final class FutureChain<V> extends ChainedFuture<V> {
  private FutureChain(ListenableFuture<V> delegate) {
    super(delegate);
  }
}
