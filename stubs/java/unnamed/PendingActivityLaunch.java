// Stand-in for the VR services' pending launch of the next VR activity.
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;

public final class PendingActivityLaunch {
    public final Activity activity;
    public final PendingIntent pendingIntent;
    public final int requestCode;

    public PendingActivityLaunch(Activity activity, PendingIntent pendingIntent, int requestCode) {
        this.activity = activity;
        this.pendingIntent = pendingIntent;
        this.requestCode = requestCode;
    }
}
