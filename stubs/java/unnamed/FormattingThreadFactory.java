// Stand-in for Guava's ThreadFactoryBuilder product: names each thread from a format and a counter, and sets the daemon flag.
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class FormattingThreadFactory implements ThreadFactory {
  private final ThreadFactory backing;
  private final String nameFormat;
  private final AtomicLong count;
  private final Boolean daemon;

  /** nameFormat and count may be null (threads keep their names); daemon may be null (left as is). */
  public FormattingThreadFactory(ThreadFactory backing, String nameFormat, AtomicLong count, Boolean daemon) {
    this.backing = backing;
    this.nameFormat = nameFormat;
    this.count = count;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = backing.newThread(runnable);
    if (nameFormat != null) thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
    if (daemon != null) thread.setDaemon(daemon);
    return thread;
  }
}
