// Stand-in for the performance-metrics library's metric recorder: the executor source and the executor that the metric services record on.
package unnamed;

public final class ResultCombiner {
  public final ExecutorSource source;
  public final ListenableFuture2 executor;

  public ResultCombiner(ExecutorSource source, ListenableFuture2 executor) {
    this.source = source;
    this.executor = executor;
  }
}
