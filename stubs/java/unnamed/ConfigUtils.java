// Stand-in for small Play services helpers: a string resource by name, the resource package, a null check.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static String getStringResource(String name, Resources resources, String pkg) {
        return hm.c(name, resources, pkg);
    }

    public static String resourcePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(2132017328);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
