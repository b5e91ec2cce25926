// Stand-in for the support library's ViewCompat under the name the app's behaviors call.
package unnamed;

import android.view.View;

public final class ViewSupport extends ViewCompat {
    private ViewSupport() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
