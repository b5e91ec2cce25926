package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Closes a screen that shows over the lock screen once the display goes off. */
public final class ScreenOffReceiver extends BroadcastReceiver {
    private final ExitHandler screen;

    public ScreenOffReceiver(ExitHandler screen) {
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            screen.exit();
        }
    }
}
