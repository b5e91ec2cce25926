// Stand-in for Guava's SettableFuture factory as some callers name it; e() is create().
package unnamed;

public final class SettableFuture {
  private SettableFuture() {}

  public static <V> SettableTask<V> e() {
    return TaskFuture.create();
  }
}
