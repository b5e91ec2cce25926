package unnamed;

/**
 * Lets the screen's main-thread work run only while the activity is active, through the program's
 * {@link MainThreadPoster}.
 */
public final class LifecycleHelper {
    private final MainThreadPoster poster;

    public LifecycleHelper(MainThreadPoster poster) {
        this.poster = poster;
    }

    public void activate() {
        poster.enablePosting();
    }

    public void deactivate() {
        poster.disablePosting();
    }
}
