package unnamed;

/** The startup tracker as the main-thread tasks see it: {@code state} is the tracker itself. */
public abstract class StateTracker {
    public final StartupTimer state = (StartupTimer) this;
}
