package unnamed;

/**
 * Listens for installed packages while the activity is started.
 */
public interface PackageCallbacks extends LifecycleListener {
    void registerPackageReceiver();

    void unregisterPackageReceiver();
}
