package unnamed;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** Hands out the activity of an {@link ActivityModule}. */
public final class ActivityModuleFactory {
    private ActivityModuleFactory() {
    }

    public static ShoppingActivity provideActivity(ActivityModule module) {
        return Preconditions.checkNotNull(module.activity);
    }
}
