package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The host's activity, if it handed one over, the store chip actions keep their files in, and the
 * host's dialog builder for their dialogs.
 */
public final class ActivityHolder {
    public Optional activity = Absent.INSTANCE;
    public final Object store;
    private AlertDialog.Builder builder;

    public ActivityHolder(Object store) {
        this.store = store;
    }

    public synchronized void setActivity(Activity activity) {
        this.activity = Optional.fromNullable(activity);
    }

    public synchronized void setBuilder(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    public synchronized AlertDialog.Builder getBuilder() {
        return builder;
    }
}
