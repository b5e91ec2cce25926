// Stand-in for the performance-metrics library's executor override: the app's own executor service for the metrics, when it binds one.
package unnamed;

public interface brg {
  ListenableFuture2 a();
}
