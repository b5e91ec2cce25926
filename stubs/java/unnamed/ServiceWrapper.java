// Stand-in for the performance-metrics library's reporter over an executor source: it logs the events reported to it, and is the options of the executor source that it wraps.
package unnamed;

import android.util.Log;

public final class ServiceWrapper implements ReportingEventLogger, ExecutorOptions {
  public final ExecutorSource source;

  public ServiceWrapper(ExecutorSource source, Object unused) {
    this.source = source;
  }

  @Override
  public void report(String event) {
    Log.i("Primes", event);
  }
}
