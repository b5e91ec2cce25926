/*
 * Holds one process-wide ExecutorPool, built with the argument 14 and shared through INSTANCE.
 */
package unnamed;

public final class SharedConstants {
    public static final ExecutorPool INSTANCE = new ExecutorPool(14);
}
