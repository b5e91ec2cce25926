package unnamed;

import android.app.Activity;

/**
 * Provides the activity's {@link Lifecycle2}.
 */
public final class Lifecycle2Provider implements Provider2 {
    private final Provider2 activityProvider;

    public Lifecycle2Provider(Provider2 activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Lifecycle2 get() {
        return new Lifecycle2((Activity) activityProvider.get());
    }
}
