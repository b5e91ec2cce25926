/*
 * A dialog click listener whose behaviour is chosen by actionType, with target and payload holding
 * different objects depending on the constructor. Type 0 confirms the collection through the
 * manager's analyticsSink, cast to Lifecycle2. Type 2 confirms it on a Lifecycle2 target directly.
 * Type 1 launches a resolution intent. Any other value dismisses the collection on the Lifecycle2
 * target.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    private final int actionType;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // actionType must match the constructor used. The casts in each case throw
        // ClassCastException if, for example, type 0 is paired with the Intent constructor.
        switch (this.actionType) {
            case 0: {
                PreviewPackManager manager = (PreviewPackManager) this.target;
                CollectionDescription collection = (CollectionDescription) this.payload;
                ((Lifecycle2) manager.analyticsSink).confirmCollection(collection);
                return;
            }
            case 1:
                try {
                    Object intent = this.target;
                    // A null intent skips the launch, but the finally block still dismisses the
                    // dialog. The result is requested with code 2 from the activity held in
                    // payload.
                    if (intent != null) {
                        ((Activity) this.payload).startActivityForResult((Intent) intent, 2);
                    }
                } catch (ActivityNotFoundException e) {
                    // The longer message is chosen only when the build fingerprint contains
                    // "generic". The exception is logged and not rethrown.
                    Log.e("DialogRedirect",
                            true == Build.FINGERPRINT.contains("generic")
                            ? "Failed to start resolution intent. This may occur when resolving Google Play services connection issues on emulators with Google APIs but not Google Play Store."
                            : "Failed to start resolution intent.", e);
                } finally {
                    dialog.dismiss();
                }
                return;
            case 2: {
                CollectionDescription collection = (CollectionDescription) this.payload;
                ((Lifecycle2) this.target).confirmCollection(collection);
                return;
            }
            default: {
                CollectionDescription collection = (CollectionDescription) this.payload;
                ((Lifecycle2) this.target).dismissCollection(collection);
                return;
            }
        }
    }

    public DialogActionListener(Intent intent, Activity activity, int actionType) {
        this.actionType = actionType;
        this.target = intent;
        this.payload = activity;
    }

    public DialogActionListener(PreviewPackManager manager, CollectionDescription collection, int actionType) {
        this.actionType = actionType;
        this.target = manager;
        this.payload = collection;
    }

    public DialogActionListener(Lifecycle2 owner, CollectionDescription collection, int actionType) {
        this.actionType = actionType;
        this.target = owner;
        this.payload = collection;
    }
}
