// Stand-in for Guava's ListenableFuture under another name; every future built here is one.
package unnamed;

public interface PendingFuture<V> extends ListenableFuture<V> {
}
