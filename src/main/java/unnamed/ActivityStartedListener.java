/*
 * Lifecycle listener whose one method receives the started activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStartedListener
    extends LifecycleListener
{

    public abstract void onActivityStarted(Activity activity);
}
