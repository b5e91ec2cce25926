package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * For a network name and password read as text: a dialog that copies the password and opens the
 * Wi-Fi settings to join the network there.
 */
public final class TextWifiAction implements ActionResult {
    private final String ssid;
    private final String password;
    private final ActivityHolder activityHolder;
    private final Context context;

    public TextWifiAction(String ssid, String password, ActivityHolder activityHolder, Context context) {
        this.ssid = ssid;
        this.password = password;
        this.activityHolder = activityHolder;
        this.context = context;
    }

    @Override
    public void run() {
        Activity activity = (Activity) activityHolder.activity.get();
        AlertDialog.Builder builder = activityHolder.getBuilder() != null ? activityHolder.getBuilder()
            : new AlertDialog.Builder(activity);
        builder.setTitle(ssid)
            .setMessage(password)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(ssid, password));
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }
}
