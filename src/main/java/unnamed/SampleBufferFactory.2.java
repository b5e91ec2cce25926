package unnamed;

import android.content.Context;

/**
 * Each get call creates a new SampleBuffer from the provided context.
 */
public final class SampleBufferFactory implements gwe {
    private final Provider2 provider;

    public SampleBufferFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final SampleBuffer get() {
        Context context = ((ContextProvider) this.provider).get();
        return new SampleBuffer(context);
    }
}
