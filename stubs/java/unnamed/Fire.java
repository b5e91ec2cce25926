// Stand-in for Guava's TimeoutFuture.Fire: the task run by both the timer and the delegate's completion.
package unnamed;

public final class Fire implements Runnable {
  private final TimeoutFuture<?> future;

  public Fire(TimeoutFuture<?> future) {
    this.future = future;
  }

  @Override
  public void run() {
    future.fire();
  }
}
