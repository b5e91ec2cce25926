/*
 * Lifecycle listener whose one method receives the activity for the save-state callback.
 */
package unnamed;

import android.app.Activity;

public interface ActivitySavedStateListener
    extends LifecycleListener
{

    public abstract void onActivitySaveState(Activity activity);
}
