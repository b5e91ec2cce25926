// Stand-in for the download library's helpers: an entry's slice size, and a done future's value.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ManifestEntryUtil {
    private ManifestEntryUtil() {
    }

    public static long getSizeOf(ManifestEntry entry) {
        return entry.size();
    }

    public static Object getUnchecked(Future future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
