// Stand-in for the support library's AlertDialog.Builder under the name the activity uses; see DialogBuilder.
package unnamed;

import android.content.Context;

public class AlertDialogBuilder extends DialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
