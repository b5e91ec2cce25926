/*
 * Holds one shared static executor pool, built with the argument 5.
 */
package unnamed;

public final class BackgroundExecutors2
{

    public static final ExecutorPool backgroundExecutor = new ExecutorPool(5);

}
