// Stand-in for the support library's FragmentActivity (renamed): an Activity with a support fragment manager.
package unnamed;

import android.app.Activity;

public class ar extends Activity {
    private final bj fragments = new bj();

    /** getSupportFragmentManager. */
    public final bj a() {
        return fragments;
    }
}
