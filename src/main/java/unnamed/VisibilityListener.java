package unnamed;

/**
 * Something whose shown state can be watched.
 */
public interface VisibilityListener {
    boolean isShown();

    /** Runs the runnable after each layout, when the shown state may have changed. */
    void runAfterEachLayout(Runnable runnable);
}
