package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Aggregates the visibility states of one or more views. */
public final class ShownStateAggregator {
  /** Event subscriptions held by this aggregator. */
  private final ObjectHolder subscriptions = new ObjectHolder((char[]) null);

  /** Visibility listeners whose shown states are aggregated. */
  private final ArrayList<VisibilityListener> visibilityListeners = new ArrayList();

  /** Whether any of the tracked listeners is shown. */
  public boolean anyVisible = true;

  /**
   * Runnables waiting on a shown state. Adding the same runnable twice keeps one entry.
   */
  public final Set<Runnable> pendingRunnables = new HashSet();

  public final MessageBus events;

  /**
   * Subscribed to video capture start and stop events. It is added in the constructor, so
   * visibilityListeners is never empty after construction.
   */
  private final VisibilityTracker visibilityListener = new VisibilityTracker();

  public ShownStateAggregator(
      MessageBus events, byte[] unusedArg1, byte[] unusedArg2, byte[] unusedArg3) {

    this.events = events;
    visibilityListeners.add(visibilityListener);

    subscriptions.addItem(
        events.subscribe(
            AppEvent.VIDEO_CAPTURE_START,
            new DelayedAction(visibilityListener, 20)));
    subscriptions.addItem(
        events.subscribe(
            AppEvent.VIDEO_CAPTURE_STOP,
            new DispatchRunnable3(visibilityListener, 1)));
  }

  /** Adds the given runnable to the pending runnables. */
  public void postWhenVisible(Runnable runnable) {
    // Main thread only, since pendingRunnables is a plain HashSet.
    ThreadChecks.assertMainThread();
    // Precondition: Shown state is aggregated from at least one view.
    Preconditions.checkState(!visibilityListeners.isEmpty());
    pendingRunnables.add(runnable);
  }

  /** Adds the input view to the set of views that this shown state monitors. */
  public 	void addVisibilityListener(VisibilityListener visibilityListener) {
    // The same listener may be added twice and is then polled twice. anyVisible is recomputed
    // immediately from all listeners.
    visibilityListeners.add(visibilityListener);
    visibilityListener.runAfterEachLayout(
        new DelayedAction(this, 19));
    anyVisible = computeAnyVisible();
  }

  /** Returns whether any of the views we are tracking are visible. */
  public 	boolean computeAnyVisible() {
    ThreadChecks.assertMainThread();
    List<VisibilityListener> listeners = visibilityListeners;
    // Returns at the first shown listener. With no listeners the result is false.
    for (int i = 0, length = listeners.size(); i < length; i++) {
      VisibilityListener v = listeners.get(i);
      if (v.isShown()) {
        return true;
      }
    }
    return false;
  }

  final void removePendingRunnable(Runnable runnable) {
    ThreadChecks.assertMainThread();
    pendingRunnables.remove(runnable);
  }
}
