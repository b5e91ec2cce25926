/*
 * Thread factory that makes default-priority PriorityThreads named VidSchEx-N.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class SchedulerThreadFactory implements ThreadFactory {
  final String namePrefix = "VidSchEx";

  private final AtomicInteger threadNumber = new AtomicInteger(0);

  public SchedulerThreadFactory() {}

  @Override
  public final Thread newThread(Runnable runnable) {
    // incrementAndGet numbers the first thread 1, not 0, and the atomic counter keeps names unique
    // across concurrent calls.
    int threadNumber = this.threadNumber.incrementAndGet();
    return new PriorityThread(runnable, namePrefix + "-" + threadNumber);
  }
}
