// Stand-in for Play services' package manager wrapper of a context.
package unnamed;

import android.content.Context;

public final class PackageManagers {
    private PackageManagers() {
    }

    public static ObjectHolder forContext(Context context) {
        return new ObjectHolder(context, (byte[]) null);
    }
}
