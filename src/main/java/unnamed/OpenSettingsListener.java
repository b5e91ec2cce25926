package unnamed;

import android.content.DialogInterface;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** The permission dialog's settings button: opens the app's settings page and closes the screen. */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    private final DialogClickListener openSettings;

    public OpenSettingsListener(ShoppingActivity activity) {
        openSettings = new DialogClickListener(activity, 2);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        openSettings.onClick(dialog, which);
    }
}
