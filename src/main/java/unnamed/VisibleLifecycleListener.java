package unnamed;

/** Stops listening for downloaded surveys when the activity stops. */
public interface VisibleLifecycleListener extends StopListener {
    void unregisterReceiver();

    @Override
    default void onStop() {
        unregisterReceiver();
    }
}
