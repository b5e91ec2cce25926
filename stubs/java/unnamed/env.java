// Stand-in for Guava's Futures under an obfuscated name: q is nonCancellationPropagating.
package unnamed;

public final class env {
  private env() {}

  public static TaskFuture q(ListenableFuture future) {
    return Futures.nonCancellationPropagating(future);
  }
}
