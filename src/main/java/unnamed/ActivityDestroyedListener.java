/*
 * Lifecycle listener whose one method receives the destroyed activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityDestroyedListener
    extends LifecycleListener
{

    public abstract void onActivityDestroyed(Activity activity);
}
