// Stand-in for Guava's SettableFuture: the TaskFuture that TaskFuture.create() returns.
package unnamed;

public final class SettableTask<V> extends AbstractFuture<V> {
  public SettableTask() {}

  public void setResult(V result) {
    set(result);
  }
}
