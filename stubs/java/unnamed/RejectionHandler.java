// Stand-in for the performance-metrics library's rejection policy of its executor: a task the pool refuses is dropped and logged.
package unnamed;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectionHandler implements RejectedExecutionHandler {
  @Override
  public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
    Log.w("Primes", "Task was rejected: " + task);
  }
}
