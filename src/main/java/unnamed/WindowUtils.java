package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Window helpers of the camera screen.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Full screen with the bars hidden; a swipe brings them back until focus returns. */
    public static void hideSystemUi(Activity activity) {
        int flags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
