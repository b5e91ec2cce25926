package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Several small classes folded into one; the constructor picks the role. {@code (Callable)} is
 * the factory of the camera's tracking session: the callable builds the session on the factory's
 * own thread, and shutdown ends that thread. {@code ()} holds the session's state once known.
 */
public final class ChipVisibilityHelper {
    public final Object target;
    private ExecutorService executor;

    /** A holder of the camera session's state, empty until the session reports one. */
    public ChipVisibilityHelper() {
        this.target = null;
    }

    public ChipVisibilityHelper(Callable sessionCallable) {
        this.target = sessionCallable;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public TrackingSession createSession() {
        try {
            return (TrackingSession) executor.submit((Callable) target).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while creating the AR session.", e);
        } catch (ExecutionException e) {
            throw new IllegalStateException("Failed to create the AR session.", e.getCause());
        }
    }

    public void shutdown() {
        executor.shutdown();
    }
}
