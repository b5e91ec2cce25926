// Stand-in for a library's background task: its state flags, its work and how it posts the result.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean failed = new AtomicBoolean();

    public abstract Object runInBackground();

    public abstract void postResult(Object result);
}
