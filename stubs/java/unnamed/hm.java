// Stand-in for small support-library helpers: a string resource read by name, and a null check.
package unnamed;

import android.content.res.Resources;

public final class hm {
    private hm() {
    }

    /** The string resource {@code name} of package {@code pkg}, or null when there is none. */
    public static String c(String name, Resources resources, String pkg) {
        int id = resources.getIdentifier(name, "string", pkg);
        return id == 0 ? null : resources.getString(id);
    }

    /** Checks that {@code reference} is not null. */
    public static <T> T o(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
