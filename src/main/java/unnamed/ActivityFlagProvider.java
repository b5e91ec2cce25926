/*
 * Contract for objects that hand out a VisibilityListener and are bound to an Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityFlagProvider {
    VisibilityListener getFlag();

    void bindActivity(Activity activity);
}
