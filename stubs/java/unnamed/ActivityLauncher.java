// Stand-in for the support library's context compat activity start (renamed).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void b(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
