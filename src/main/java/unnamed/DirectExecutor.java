package unnamed;

/**
 * The app's shared direct executor: runs tasks on the calling thread and, once a main thread
 * poster has set its handler, reports uncaught failures on the main thread.
 */
public final class DirectExecutor {
    public static final CheckedDirectExecutor instance = new CheckedDirectExecutor();
    public static final CheckedDirectExecutor INSTANCE = instance;

    private DirectExecutor() {}
}
