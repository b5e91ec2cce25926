// Stand-in for Guava's ImmediateSuccessfulFuture: a future already holding a value.
package unnamed;

public final class ImmediateFuture<V> extends AbstractFuture<V> {
  @SuppressWarnings("rawtypes")
  public static final ImmediateFuture NULL = new ImmediateFuture<>(null);

  public ImmediateFuture(V value) {
    set(value);
  }
}
