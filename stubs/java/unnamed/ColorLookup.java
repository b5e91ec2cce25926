// Stand-in for the support library's context compat colour lookup (renamed).
package unnamed;

import android.content.Context;

public final class ColorLookup {
    private ColorLookup() {
    }

    public static int a(Context context, int resId) {
        return context.getColor(resId);
    }
}
