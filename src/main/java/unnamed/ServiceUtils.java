package unnamed;

import android.app.Activity;

/**
 * Small shared statics.
 */
public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static AlertDialogBuilder createDialogBuilder(Activity activity) {
        return DialogFactory.createBuilder(activity);
    }
}
