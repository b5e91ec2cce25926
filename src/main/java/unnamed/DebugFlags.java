/*
 * Holds a process-wide volatile enabled flag that any thread can read or write without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class DebugFlags {
    public static volatile boolean enabled = false;
    private static volatile boolean initialized = false;

    static {
        Collections.synchronizedMap(new WeakHashMap());
    }

}
