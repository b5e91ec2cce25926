package unnamed;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** The shopping activity that its component is built for. */
public final class ActivityModule {
    public final ShoppingActivity activity;

    public ActivityModule(ShoppingActivity activity) {
        this.activity = activity;
    }
}
