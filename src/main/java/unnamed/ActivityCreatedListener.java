/*
 * Lifecycle listener whose one method receives the newly created activity and its bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityCreatedListener
    extends LifecycleListener
{

    public abstract void onActivityCreated(Activity activity, Bundle bundle);
}
