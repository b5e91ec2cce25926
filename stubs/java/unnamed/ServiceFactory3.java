// Stand-in for Play services' client factory: with no Play services here it makes no client.
package unnamed;

import android.content.Context;

public final class ServiceFactory3 {
    private ServiceFactory3() {
    }

    public static Object create(Context context) {
        return null;
    }
}
