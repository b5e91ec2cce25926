package unnamed;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** The dismiss button of the unlocked permission dialog: the same as the locked one's. */
public final class PermissionDismissListener extends LockedDismissListener {
    public PermissionDismissListener(ShoppingActivity activity) {
        super(activity);
    }
}
