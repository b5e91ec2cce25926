/*
 * Holds one static ExecutorPool, built once with the argument 11.
 */
package unnamed;

public final class FaceExecutors {
  public static final ExecutorPool executorPool = new ExecutorPool(11);
}
