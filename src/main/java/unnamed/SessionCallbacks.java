package unnamed;

/**
 * Told when the activity's session resumes and when it pauses, to start and report its counts.
 */
public interface SessionCallbacks extends LifecycleListener {
    void onResume2();

    void reportSessionStats();
}
