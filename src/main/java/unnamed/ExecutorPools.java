package unnamed;

/** The metrics graph's default pool: the one shared background executor binding. */
public final class ExecutorPools {
  public static final ExecutorPool DEFAULT = BackgroundExecutors2.backgroundExecutor;

  private ExecutorPools() {}
}
