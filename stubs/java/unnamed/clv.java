// Stand-in for the futures library's close future: a TaskFuture under another name; every future built here except ValueFuture is one, and k(f) views any TaskFuture as one.
package unnamed;

public interface clv<V> extends TaskFuture<V> {
  static <V> clv<V> k(TaskFuture<V> future) {
    if (future instanceof clv) return (clv<V>) future;
    SettableTask<V> view = new SettableTask<>();
    view.setFuture(future);
    return view;
  }
}
