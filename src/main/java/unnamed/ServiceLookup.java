package unnamed;

import android.content.Context;

/** System services by class. */
public final class ServiceLookup {
    private ServiceLookup() {}

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
