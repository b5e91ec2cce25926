/*
 * Creates a new MotionDetector on every get call, using the Context from the wrapped provider,
 * which must be a ContextProvider.
 */
package unnamed;

import android.content.Context;

public final class MotionDetectorFactory implements Provider2 {
    private final Provider2 contextProvider;

    public MotionDetectorFactory(Provider2 contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final MotionDetector get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return new MotionDetector(context);
    }
}
