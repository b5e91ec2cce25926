// Stand-in for the lifecycle library's view model: its closed flag, keyed values and closeables.
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ResourceGroup {
    public volatile boolean closed;
    public final Map<String, Object> byKey = new HashMap<>();
    public final Set<Closeable> closeables = new LinkedHashSet<>();

    /** Closes a closeable value, ignoring its failure; other values are left alone. */
    public static void closeQuietly(Object held) {
        if (held instanceof AutoCloseable) {
            try {
                ((AutoCloseable) held).close();
            } catch (Exception e) {
                // Quietly: a failed close leaves the others to close.
            }
        }
    }

    /** onCleared: nothing more to free here. */
    public void clearResources() {
    }
}
