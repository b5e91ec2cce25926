/*
 * Supplies two shared TaskHandle instances, ENABLED holding 1 and DISABLED holding 0, whose
 * close() does nothing for either value; LayoutWatcher uses them as placeholder handles before
 * attaching and after detaching.
 */
package unnamed;

public final class CloseableToggle
implements TaskHandle {
    public static final CloseableToggle DISABLED;
    public static final CloseableToggle ENABLED;
    private final int value;

    static {
        CloseableToggle closeableToggle2;
        CloseableToggle closeableToggle;
        ENABLED = closeableToggle = new CloseableToggle(1);
        DISABLED = closeableToggle2 = new CloseableToggle(0);
    }

    private CloseableToggle(int intValue) {
        this.value = intValue;
    }

    @Override
    public final void close() {
        switch (this.value) {
            default: {
                break;
            }
        }
    }
}
