// Stand-in for Guava's immediateFuture(null) constant.
package unnamed;

public final class CompletedFuture {
  @SuppressWarnings("rawtypes")
  public static final ImmediateFuture NULL_RESULT = ImmediateFuture.NULL;

  private CompletedFuture() {}
}
