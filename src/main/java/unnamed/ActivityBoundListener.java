package unnamed;

/** Listens for downloaded surveys while the activity is started. */
public interface ActivityBoundListener extends LifecycleListener1 {
    void registerReceiver();

    @Override
    default void onStart() {
        registerReceiver();
    }
}
