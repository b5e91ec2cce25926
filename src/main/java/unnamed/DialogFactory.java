package unnamed;

import android.app.Activity;

/**
 * Makes the builder of the activity's alert dialogs.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static AlertDialogBuilder createBuilder(Activity activity) {
        return new AlertDialogBuilder(activity);
    }
}
