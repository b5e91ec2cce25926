// Stand-in for the Clearcut logger's client-context source (an analytics host).
package unnamed;

import android.content.Context;

public final class ClearcutContextSource {
    public final String packageName;

    public ClearcutContextSource(Context context) {
        this.packageName = context.getPackageName();
    }
}
