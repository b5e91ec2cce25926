// Stand-in for the performance-metrics library's memory metric configuration: its enablement (3 = on); create() starts its builder. Under the same name, ResultHolder() is the link engine's callback for a bitmap's processing: it logs a failure.
package unnamed;

public final class ResultHolder implements MetricConfigurations, FutureCallback {
  public final int enablement;

  ResultHolder(int enablement) {
    this.enablement = enablement;
  }

  public ResultHolder() {
    this(2);
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
    android.util.Log.e("LinkEngine", "Bitmap processing failed.", t);
  }

  public static MemoryMetricBuilder create() {
    return new MemoryMetricBuilder();
  }

  @Override
  public int getMaxSize() {
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isDisabled() {
    return enablement != 3;
  }
}
