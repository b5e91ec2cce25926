// Stand-in for the Clearcut logger's account source (an analytics host): no accounts.
package unnamed;

import android.content.Context;

public final class ClearcutAccounts {
    public final String packageName;

    private ClearcutAccounts(String packageName) {
        this.packageName = packageName;
    }

    public static ClearcutAccounts forContext(Context context) {
        return new ClearcutAccounts(context.getPackageName());
    }
}
