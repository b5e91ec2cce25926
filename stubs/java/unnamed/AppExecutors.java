// Stand-in for the futures library's executor constants: transformExecutor runs transforms on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors extends DirectExecutors {
  public static final Executor transformExecutor = NoOpCallback.INSTANCE;

  private AppExecutors() {}
}
