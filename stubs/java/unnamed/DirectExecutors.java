// Stand-in for Guava's direct executor constants (also SameThreadExecutor, CommonExecutors, AsyncUtils here).
package unnamed;

import java.util.concurrent.Executor;

public class DirectExecutors {
  public static final Executor DIRECT = NoOpCallback.INSTANCE;
  public static final Executor INSTANCE = NoOpCallback.INSTANCE;
  public static final Executor directExecutor = NoOpCallback.INSTANCE;

  protected DirectExecutors() {}
}
