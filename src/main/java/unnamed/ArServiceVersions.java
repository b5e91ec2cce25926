package unnamed;

import android.content.Context;

/** The installed AR services' version, as the program reads it. */
public final class ArServiceVersions {
    private ArServiceVersions() {
    }

    public static String getVersion(Context context) {
        return PackageUtils.getArCoreVersion(context);
    }
}
