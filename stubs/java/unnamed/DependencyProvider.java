// Stand-in for a library's factory of its context dependency.
package unnamed;

import android.content.Context;

public final class DependencyProvider {
    private DependencyProvider() {
    }

    public static Dependency create(Context context) {
        return new Dependency(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
