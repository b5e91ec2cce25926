package unnamed;

/** A step posted to the measurement worker; kind 18 records the screen engagement of a timed window. */
public final class RunnableAction implements Runnable {
    private final Object target;
    private final int kind;

    public RunnableAction(TimedRunnable target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 18) {
            TimedRunnable window = (TimedRunnable) target;
            ((ScreenTrackingHelper) window.owner.view).recordEngagement(false, false, window.endTime);
        }
    }
}
