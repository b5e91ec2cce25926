// Stand-in for Guava's ImmediateFailedFuture: a future already failed with a throwable.
package unnamed;

public final class ImmediateFailedFuture<V> extends AbstractFuture<V> {
  public ImmediateFailedFuture(Throwable failure) {
    setException(failure);
  }
}
