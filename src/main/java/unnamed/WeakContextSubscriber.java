package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Loads entries when created and resumed and saves them when paused, holding only a weak
 * reference to the {@code Context}.
 */
public final class WeakContextSubscriber implements Lifecycle, LifecycleListener2, Resettable {

    /**
     * Entries read and written by the background tasks.
     */
    public final Map entries;

    /**
     * Weakly held {@code Context} used by the background tasks.
     */
    public final WeakReference contextRef;

    private final FutureExecutor store;

    public WeakContextSubscriber(Context context, Clock clock,
                                 FutureExecutor executor) {
        this.entries = new SimpleMap();
        // Held weakly so queued background tasks do not keep the Context alive.
        this.contextRef = new WeakReference(context);
        this.store = executor;
        clock.addObserver(this);
        // Starts a read right away. onResume reads again, so entries are loaded at creation and
        // after each pause.
        subscribe();
    }

    private final void subscribe() {
        // Task code 12 is paired with the read handlers below.
        eob future = store.submit(new DispatchRunnable3(this, 12));
        final FailureLogger handler = FailureLogger.READ_FAILURE_HANDLER;
        store.addCallback(future, ResultHandlers.READ_SUCCESS, handler);
    }

    @Override
    public final void onPause() {
        // Task code 11 is paired with the write handlers, so entries are saved on every pause.
        eob future = store.submit(new DispatchRunnable3(this, 11));
        final FailureLogger handler = FailureLogger.WRITE_FAILURE_HANDLER;
        store.addCallback(future, ResultHandlers.WRITE_SUCCESS, handler);
    }

    @Override
    public final void onResume() {
        subscribe();
    }
}
