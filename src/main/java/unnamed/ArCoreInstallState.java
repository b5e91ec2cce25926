package unnamed;

/** Whether this activity already asked for the AR services install, so it asks only once. */
public final class ArCoreInstallState {
    public boolean installRequested;
}
