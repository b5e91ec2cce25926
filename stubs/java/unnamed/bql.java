// Stand-in for Play services' Task (gms Tasks-like): a result or a failure, with listeners.
package unnamed;

import java.util.concurrent.Executor;

public abstract class bql implements TaskResult {
    /** The failure, or null. */
    public abstract Exception a();

    /** The result. */
    public abstract Object b();

    /** Whether the task succeeded. */
    public abstract boolean d();

    /** Adds a completion listener. */
    public abstract bql e(Executor executor, Object listener);

    /** Adds a failure listener. */
    public abstract bql f(Executor executor, bqq listener);

    /** Adds a success listener. */
    public abstract bql g(Executor executor, bqq listener);
}
