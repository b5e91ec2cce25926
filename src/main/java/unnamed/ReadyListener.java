package unnamed;

/**
 * A callback with no arguments, invoked through the onReady method.
 */
public interface ReadyListener
    extends LifecycleListener
{

    public abstract void onReady();
}
