/*
 * Reads the system display density once, at class initialization, into a constant.
 */
package unnamed;

import android.content.res.Resources;

public final class DisplayDensity {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
}
