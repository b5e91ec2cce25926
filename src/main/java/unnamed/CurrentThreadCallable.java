/*
 * Callable that reports which thread runs it by returning Thread.currentThread().
 */
package unnamed;

import java.util.concurrent.Callable;

final class CurrentThreadCallable implements Callable<Thread> {
   @Override
    public Thread call() {
        return Thread.currentThread();
    }

    public CurrentThreadCallable() {}
}
