/*
 * Lifecycle listener whose one method takes no arguments and is called on stop.
 */
package unnamed;

public interface StopListener
    extends LifecycleListener
{

    void onStop();
}
