// Stand-in for Guava's SequentialExecutor: runs tasks one at a time, in order, on a delegate executor.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
  private final Executor delegate;
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private boolean running;

  public SequentialExecutor(Executor delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override
  public void execute(Runnable task) {
    Preconditions.checkNotNull(task);
    synchronized (queue) {
      queue.add(task);
      if (running) return;
      running = true;
    }
    try {
      delegate.execute(this::drain);
    } catch (RuntimeException | Error e) {
      synchronized (queue) {
        running = false;
        queue.remove(task);
      }
      throw e;
    }
  }

  private void drain() {
    while (true) {
      Runnable next;
      synchronized (queue) {
        next = queue.poll();
        if (next == null) {
          running = false;
          return;
        }
      }
      try {
        next.run();
      } catch (RuntimeException e) {
        android.util.Log.e("SequentialExecutor", "Exception while executing runnable " + next, e);
      }
    }
  }
}
