// Stand-in for the download library's pack cache settings.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PackCacheBuilder {
    public final Context context;
    public Object cacheMode;
    public final List sources = new ArrayList();
    public final List controlListeners = new ArrayList();
    public int slots;
    public long maxCacheBytes;

    public PackCacheBuilder(Context context) {
        this.context = context;
    }
}
