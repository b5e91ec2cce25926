/*
 * Makes non-daemon threads named Primes-1, Primes-2 and so on. Each thread runs its task through a
 * kind-0 dispatch runnable, which applies the configured priority inside the new thread first.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrimesThreadFactory
    implements ThreadFactory
{

    /**
     * Starts at 1; getAndIncrement keeps names unique when several threads are made at once.
     */
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    public final int priority;
    private final String namePrefix;

    @Override
    public final Thread newThread(Runnable runnable)
    {
        Thread thread = new Thread(new DispatchRunnable2(this, runnable, 0), namePrefix + "-" + threadCounter.getAndIncrement());
        if(thread.isDaemon())
            thread.setDaemon(false);
        return thread;
    }

    public PrimesThreadFactory(int i)
    {
        priority = i;
        namePrefix = "Primes";
    }
}
