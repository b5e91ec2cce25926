package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A package was installed: it may bring sticker packs, so the suggestions are loaded again.
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    private final FuncamUiController controller;

    public PackageAddedReceiver(FuncamUiController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        controller.loadSuggestions();
    }
}
