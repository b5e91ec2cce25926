/*
 * Lifecycle listener whose one method receives the stopped activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStoppedListener
    extends LifecycleListener
{

    public abstract void onActivityStopped(Activity activity);
}
