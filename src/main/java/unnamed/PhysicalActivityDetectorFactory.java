/*
 * Creates a new PhysicalActivityDetector on every get call from the wrapped provider's Context;
 * the provider must be a ContextProvider or the cast fails.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.motiondetector.PhysicalActivityDetector;

public final class PhysicalActivityDetectorFactory implements Provider2 {
    private final Provider2 contextProvider;

    public PhysicalActivityDetectorFactory(Provider2 contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final PhysicalActivityDetector get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return new PhysicalActivityDetector(context);
    }
}
