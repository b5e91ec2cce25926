// Stand-in for the futures library's close future: a ListenableFuture under another name; k(f) views a ValueFuture as one.
package unnamed;

public interface clv<V> extends ListenableFuture<V> {
  static <V> clv<V> k(TaskFuture<V> future) {
    return future;
  }
}
