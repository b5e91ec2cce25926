// Stand-in for Guava's AsyncCallable: computes a future.
package unnamed;

public interface AsyncCallable {
  ListenableFuture call() throws Exception;
}
