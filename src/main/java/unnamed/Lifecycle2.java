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

    /** A collection's stickers come with its app: the app's store listing is opened. */
    public void requestDownload(CollectionDescription collection) {
        openStoreListing(collection.playStoreId);
    }

    /** The user confirmed the download dialog. */
    public void confirmCollection(CollectionDescription collection) {
        requestDownload(collection);
    }

    /** The user turned the download down: nothing is fetched. */
    public void dismissCollection(CollectionDescription collection) {
        Log.i("Ornament.Store", "Download of " + collection.collectionId + " dismissed.");
    }

    public void openAppPage(String packageName) {
        openStoreListing(packageName);
    }
}
