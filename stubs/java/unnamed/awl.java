// Stand-in for the image loader's Util (Glide-like).
package unnamed;

import android.os.Looper;

public final class awl {
    private awl() {
    }

    /** isOnBackgroundThread. */
    public static boolean n() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
