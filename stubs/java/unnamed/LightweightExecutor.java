// Stand-in for the lens library's lightweight executor: a listening pool of daemon threads for short tasks.
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class LightweightExecutor extends ScheduledListeningDecorator {
  public LightweightExecutor() {
    super(newPool());
  }

  private static ScheduledThreadPoolExecutor newPool() {
    ThreadFactory threads = hfx.n(new hfx((char[]) null).h("lnk-lightweight #%d").setDaemon(true));
    ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(2, threads);
    pool.setKeepAliveTime(10, TimeUnit.SECONDS);
    pool.allowCoreThreadTimeOut(true);
    return pool;
  }
}
