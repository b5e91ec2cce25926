package unnamed;

import android.app.Activity;
import android.content.Intent;

/** What the launch intent asks of the app besides its action. */
public final class LaunchOptions {
    /** A boolean extra: start the tooltips over, as on a first run. */
    public static final String EXTRA_RESET_ONBOARDING = "reset_onboarding";

    private LaunchOptions() {
    }

    public static boolean shouldResetOnboarding(Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && intent.getBooleanExtra(EXTRA_RESET_ONBOARDING, false);
    }
}
