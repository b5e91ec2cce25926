package unnamed;

/**
 * Whether contact clusters are split per column; the engine turns it on when it loads and the
 * entity type sets turn it off. state is 1 while on.
 */
public final class ClusterSplitter {
    public static volatile int state;

    private ClusterSplitter() {}

    public static void setEnabled(boolean enabled) {
        state = enabled ? 1 : 0;
    }
}
