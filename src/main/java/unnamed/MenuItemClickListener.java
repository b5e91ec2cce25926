/*
 * A dialog click listener that opens the store listing for packageName, in one of two ways chosen
 * by actionType. Type 0 logs a menu event carrying the collection id and sends a survey event of
 * type 5 with the same id to the manager's previewCache. It then opens the listing through the
 * manager's analyticsSink. Any other type opens the listing through the helper's holder. When
 * packageName equals the package string checked in the code, it also finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

public final class MenuItemClickListener implements DialogInterface.OnClickListener {
    private final int actionType;
    public final Object context;
    public final Object target;
    public final String packageName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.actionType) {
            case 0: {
                PreviewPackManager manager = (PreviewPackManager) this.context;
                Object target = this.target;
                String packageName = this.packageName;
                Bundle bundle = new Bundle();
                String collectionId = (String) target;
                bundle.putString("collection_id", collectionId);
                ((EventLogger) manager.checksumSource).logEvent("popup_menu_view_in_play_store", bundle);
                Object eventSink = manager.previewCache;
                ProtoBuilder builder = SurveyFlagsProto.DEFAULT.newBuilder();
                // A builder already marked built must be made mutable before its message fields
                // are written; the flag is then cleared.
                if (builder.built) {
                    builder.ensureMutable();
                    builder.built = false;
                }

                ((SurveyFlagsProto) builder.message).eventType = AssetIds.eventTypeOf(5);
                SurveyFlagsProto message = (SurveyFlagsProto) builder.message;
                // getClass throws NullPointerException for a null collection id, so a null id
                // stops here before it is stored in the message.
                target.getClass();
                message.collectionId = collectionId;
                ((SurveyEventSink) eventSink).onEventFinished(builder, 27);
                ((Lifecycle2) manager.analyticsSink).openStoreListing(packageName);
                return;
            }
            default: {
                // This cast needs the SuperpackHelper constructor. The PreviewPackManager
                // constructor leaves a String in target, which would fail this cast.
                Object holder = ((SuperpackHelper) this.target).holder;
                String packageName = this.packageName;
                ((Lifecycle2) holder).openStoreListing(packageName);
                if ("com.google.vr.apps.ornament".equals(this.packageName)) {
                    ((Activity) this.context).finish();
                    return;
                }
                return;
            }
        }
    }

    public MenuItemClickListener(PreviewPackManager manager, String collectionId, String packageName, int actionType) {
        this.actionType = actionType;
        this.context = manager;
        this.target = collectionId;
        this.packageName = packageName;
    }

    public MenuItemClickListener(SuperpackHelper helper, String packageName, Activity activity, int actionType, byte[] unused) {
        this.actionType = actionType;
        this.target = helper;
        this.packageName = packageName;
        this.context = activity;
    }
}
