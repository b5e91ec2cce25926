// Stand-in for a library's context-based initialization (nothing to set up without a host).
package unnamed;

import android.content.Context;

public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static Object initialize(Context context) {
        return initializeWith(context, null);
    }

    public static Object initializeWith(Context context, Object options) {
        return context.getApplicationContext();
    }
}
