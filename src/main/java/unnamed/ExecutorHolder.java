/*
 * Process-wide slot for a volatile Executor, initially null, plus a shared lock object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static volatile Executor executor = null;
    public static final Object lock = new Object();
}
