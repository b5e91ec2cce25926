/*
 * Lifecycle listener whose one method receives the resumed activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityResumedListener
    extends LifecycleListener
{

    public abstract void onActivityResumed(Activity activity);
}
