package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Dials a phone number. */
public final class OpenAction extends ActivityAction {
    private final ActionDetails details;
    private final Context context;

    public OpenAction(ActionHelper helper, ActionDetails details, Context context) {
        super(helper);
        this.details = details;
        this.context = context;
    }

    @Override
    public Intent getIntent() {
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", details.text, null));
    }
}
