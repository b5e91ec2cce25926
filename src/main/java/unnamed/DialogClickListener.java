/*
 * One click listener for many dialogs: the integer kind chosen at construction selects the action
 * in onClick, and target holds the object that action runs on. Each constructor only stores the
 * pair. The switch casts target to the type its case needs, so a kind paired with a target of
 * another type throws ClassCastException on click. Actions range from finishing the activity to
 * opening settings or store pages and reporting a survey event.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 and 3 need a SuperpackHelper; 1, 2, 4 and 5 an Activity; 6 a FuncamUiController; 7 a
     * ColorMenuState; 8 a Lifecycle2; and 9 or any other value a Context.
     */
    private final int kind;
    public final Object target;

    public DialogClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
    public DialogClickListener(Activity activity, int kind, byte[] bytes) {
        this.kind = kind;
        this.target = activity;
    }
    public DialogClickListener(Context context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    public DialogClickListener(FuncamUiController funcamUiController, int kind) {
        this.kind = kind;
        this.target = funcamUiController;
    }
    public DialogClickListener(Activity activity, int kind, char[] chars) {
        this.kind = kind;
        this.target = activity;
    }
    public DialogClickListener(SuperpackHelper superpackHelper, int kind, byte[] unused1) {
        this.kind = kind;
        this.target = superpackHelper;
    }
    public DialogClickListener(ColorMenuState colorMenuState, int kind) {
        this.kind = kind;
        this.target = colorMenuState;
    }
    public DialogClickListener(Lifecycle2 self, int kind) {
        this.kind = kind;
        this.target = self;
    }
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
        case 0:
            ((SuperpackHelper) target).finishForMissingPermissions();
            break;
        case 1:
            ((Activity) target).finish();
            break;
        case 2:
            Object obj = target;
            // Opens this app's details page in system settings with a URI of "package:" plus the
            // package name, then finishes the activity so it stays closed until permissions are
            // granted.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            Activity activity = (Activity) obj;
            intent.setData(Uri.parse("package:".concat(String.valueOf(activity.getPackageName()))));
            activity.startActivity(intent);
            Log.w("Ornament.ActivityDialog", "Activity finished: Closing until required permissions are granted.");
            activity.finish();
            break;
        case 3:
            ((SuperpackHelper) target).finishForMissingPermissions();
            break;
        case 4:
            ((Activity) target).finish();
            break;
        case 5:
            ((Activity) target).finishAndRemoveTask();
            break;
        case 6:
            ((FuncamUiController) target).toggleCameraFacing();
            break;
        case 7:
            ColorMenuState colorMenuState = (ColorMenuState) target;
            // Order matters: the controller accepts first, then the survey event is reported, and
            // only then is the dialog closed.
            colorMenuState.controller.onAccepted();
            SurveyEventSink surveySink = colorMenuState.eventSink;
            ProtoBuilder builder = SurveyFlagsProto.DEFAULT_INSTANCE.createBuilder();
            // When the builder is marked built, copyOnWrite runs before the field write, and the
            // flag is cleared so later writes skip the copy.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ((SurveyFlagsProto) builder.instance).eventType = AssetIds.fromIndex(11);
            surveySink.onEventStarted(builder, 21);
            dialog.dismiss();
            break;
        case 8:
            Lifecycle2 lifecycle2 = (Lifecycle2) target;
            // Passes this app's own package name to openAppPage.
            lifecycle2.openAppPage(lifecycle2.context.getPackageName());
            break;
        case 9:
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.google.vr.vrcore"));
            intent2.setPackage("com.android.vending");
            // The store intent is pinned to one package; if no activity can handle it,
            // ActivityNotFoundException is caught and logged instead of escaping the click.
            try {
                ((Context) target).startActivity(intent2);
            } catch (ActivityNotFoundException unused) {
                Log.e(VrCoreLog.TAG, "Google Play Services is not installed, unable to download VrCore.");
            }
            break;
        // Any kind outside 0 to 9 opens the VR listener settings screen.
        default: {
            Object obj2 = target;
            Intent intent3 = new Intent("android.settings.VR_LISTENER_SETTINGS");
            ((Context) obj2).startActivity(intent3);
            break;
        }
       }
   }
}
