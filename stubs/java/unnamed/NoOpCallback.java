// Stand-in for Guava's direct executor (MoreExecutors.directExecutor()): runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class NoOpCallback implements Executor {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  private NoOpCallback() {}

  @Override
  public void execute(Runnable command) {
    command.run();
  }

  @Override
  public String toString() {
    return "MoreExecutors.directExecutor()";
  }
}
