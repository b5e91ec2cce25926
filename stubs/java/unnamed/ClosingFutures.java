// Stand-in for the futures library's already-finished close future.
package unnamed;

public final class ClosingFutures {
  @SuppressWarnings("rawtypes")
  public static final ImmediateFuture COMPLETED = ImmediateFuture.NULL;

  private ClosingFutures() {}
}
