// Stand-in for the measurement library's app state under its other name.
package unnamed;

import android.content.Context;

public final class AppRuntime extends AppContext {
    public AppRuntime(Context context) {
        super(context);
    }
}
