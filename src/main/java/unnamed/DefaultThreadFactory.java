/*
 * Thread factory that makes background-priority threads named default_executor-thread-N.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultThreadFactory implements ThreadFactory {
  private final String namePrefix;
  private final AtomicInteger threadNumber = new AtomicInteger();

  public DefaultThreadFactory() {
    namePrefix = "default_executor";
  }

  @Override
  public final Thread newThread(Runnable task) {
    // getAndIncrement numbers the first thread 0, and the atomic counter keeps names distinct
    // across concurrent calls.
    return new BackgroundPriorityThread(task, namePrefix + "-thread-" + threadNumber.getAndIncrement());
  }
}
