// Stand-in for the support library's pooling-container helper (release callbacks of pooled views).
package unnamed;

import android.view.View;

public final class rv {
    private rv() {
    }

    /** A pooled view is dropped for good: its pending animation goes with it. */
    public static void c(View view) {
        view.clearAnimation();
    }
}
