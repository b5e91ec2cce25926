/*
 * Lifecycle listener whose one method takes no arguments and is called on reset.
 */
package unnamed;

public interface ResetListener
    extends LifecycleListener
{

    public abstract void onReset();
}
