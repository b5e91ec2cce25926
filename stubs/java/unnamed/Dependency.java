// Stand-in for a library dependency built from the app context.
package unnamed;

import android.content.Context;

public final class Dependency {
    public final Context context;

    public Dependency(Context context) {
        this.context = context;
    }
}
