package unnamed;

import android.content.Context;

/** The application's GL renderer entry; it keeps the application context. */
public final class GlRenderer {
    public final Context context;

    public GlRenderer(Context context) {
        this.context = context;
    }
}
