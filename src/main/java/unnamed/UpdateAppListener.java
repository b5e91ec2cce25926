package unnamed;

import android.content.DialogInterface;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** Update on the AR services dialog: opens the package's store page; for this app, also closes it. */
public final class UpdateAppListener implements DialogInterface.OnClickListener {
    private final ShoppingActivity activity;
    private final String packageName;

    public UpdateAppListener(ShoppingActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Lifecycle2(activity).openStoreListing(packageName);
        if (packageName.equals(activity.getPackageName())) {
            activity.exit();
        }
    }
}
