// Stand-in for Guava's ListeningScheduledExecutorService.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface ListenableFuture2 extends ScheduledExecutorService, eoe {
}
