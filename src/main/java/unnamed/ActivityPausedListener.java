/*
 * Lifecycle listener whose one method receives the paused activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPausedListener
    extends LifecycleListener
{

    public abstract void onActivityPaused(Activity activity);
}
