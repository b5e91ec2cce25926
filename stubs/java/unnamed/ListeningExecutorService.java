// Stand-in for Guava's ListeningExecutorService (also ListeningService, eoe here): an ExecutorService whose submit returns a ListenableFuture.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListeningExecutorService extends ExecutorService {
  @Override
  <T> TaskFuture<T> submit(Callable<T> task);

  @Override
  TaskFuture<?> submit(Runnable task);

  @Override
  <T> TaskFuture<T> submit(Runnable task, T result);
}
