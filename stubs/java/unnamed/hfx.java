// Stand-in for Guava's ThreadFactoryBuilder under its obfuscated name: h sets the name format, b the backing factory, n builds.
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class hfx {
  private String nameFormat;
  private Boolean daemon;
  private Integer priority;
  /** The factory that makes the threads before they are named. */
  public ThreadFactory b;

  public hfx(char[] unused) {}

  /** Sets the name format; a %d in it takes the thread's number. */
  public hfx h(String nameFormat) {
    String.format(Locale.ROOT, nameFormat, 0);
    this.nameFormat = nameFormat;
    return this;
  }

  public hfx setDaemon(boolean daemon) {
    this.daemon = daemon;
    return this;
  }

  public hfx setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public static ThreadFactory n(hfx builder) {
    final String nameFormat = builder.nameFormat;
    final Boolean daemon = builder.daemon;
    final Integer priority = builder.priority;
    final ThreadFactory backing = builder.b != null ? builder.b : Executors.defaultThreadFactory();
    final AtomicLong count = nameFormat != null ? new AtomicLong(0) : null;
    return new ThreadFactory() {
      @Override
      public Thread newThread(Runnable runnable) {
        Thread thread = backing.newThread(runnable);
        if (nameFormat != null) thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
        if (daemon != null) thread.setDaemon(daemon);
        if (priority != null) thread.setPriority(priority);
        return thread;
      }
    };
  }
}
