package unnamed;

/** Told when the activity stops. */
public interface LifecycleListener4 extends LifecycleListener {
    default void onStop() {
    }
}
