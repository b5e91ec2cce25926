/*
 * Singly linked node in a ValueFuture's listener queue. It pairs a runnable with its executor and,
 * optionally, with a future to fail if execution throws.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ListenerNode {
  public ListenerNode next;

  public final Executor executor;

  public final Runnable runnable;

  public final ValueFuture failureFuture;

  public ListenerNode(Executor executor, Runnable runnable, ValueFuture failureFuture) {
    this.executor = executor;
    this.runnable = runnable;
    this.failureFuture = failureFuture;
  }

  public ListenerNode(Executor executor, Runnable r) {
    this(executor, r, null);
  }
}
