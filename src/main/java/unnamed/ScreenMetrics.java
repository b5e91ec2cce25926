package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The size of the activity's display in pixels, read when made.
 */
public final class ScreenMetrics {
    public final int width;
    public final int height;

    public ScreenMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
    }
}
