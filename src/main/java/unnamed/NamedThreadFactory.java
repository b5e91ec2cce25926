/*
 * Wraps each submitted task in a TaskRunnable2 with the stored policy holder and the value 12, and
 * runs it on a plain new Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory{
    public final dxf strictPolicy;
    public NamedThreadFactory(dxf strictPolicy) {
        this.strictPolicy = strictPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Runnable runnable = new TaskRunnable2(this.strictPolicy, r, 12);
        return new Thread(runnable);
    }
}
