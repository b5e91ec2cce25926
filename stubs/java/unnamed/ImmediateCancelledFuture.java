// Stand-in for Guava's ImmediateCancelledFuture: a future already cancelled.
package unnamed;

public final class ImmediateCancelledFuture<V> extends AbstractFuture<V> {
  @SuppressWarnings("rawtypes")
  public static final ImmediateCancelledFuture INSTANCE = new ImmediateCancelledFuture<>();

  public ImmediateCancelledFuture() {
    cancel(false);
  }
}
