/*
 * Hands out shared background, camera and lightweight executors, and shuts the pooled ones down.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface BackgroundExecutors {
    eoe backgroundExecutor();

    ScheduledExecutorService cameraExecutor();

    void shutdownAll();

    eoe lightweightExecutor();
}
