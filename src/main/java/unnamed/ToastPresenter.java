package unnamed;

import android.content.Context;

/** Shows short messages as toasts near the bottom of the screen. */
public final class ToastPresenter {
    /** The toasts' distance from the bottom edge, in pixels. */
    public static int yOffset;

    public final Context context;

    public ToastPresenter(Context context) {
        this.context = context;
    }
}
