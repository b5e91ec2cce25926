package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * The activity's store pages: opens an app's listing in the store app, or on the web when no
 * store app is installed.
 */
public class Lifecycle2 {
    /** State of the open store dialog, read by the dialog buttons. */
    public static int dialogState;

    public final Activity activity;
    public final Context context;

    public Lifecycle2(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public void openStoreListing(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ornament.Store", "No store app; opening the listing on the web.", e);
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void openAppPage(String packageName) {
        openStoreListing(packageName);
    }
}
