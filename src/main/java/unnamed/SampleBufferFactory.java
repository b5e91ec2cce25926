package unnamed;

import android.content.Context;

/**
 * Each get call creates a new SampleBuffer: from the provided context when the factory has one
 * provider, else from the two providers.
 */
public final class SampleBufferFactory implements gwe {
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 provider;

    public SampleBufferFactory(Provider2 firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.provider = null;
    }

    public SampleBufferFactory(Provider2 provider) {
        this.firstProvider = null;
        this.secondProvider = null;
        this.provider = provider;
    }

    @Override
    public final SampleBuffer get() {
        if (this.provider != null) {
            Context context = ((ContextProvider) this.provider).get();
            return new SampleBuffer(context);
        }
        Provider2 firstProvider = this.firstProvider;
        Provider2 secondProvider = this.secondProvider;
        return new SampleBuffer(firstProvider, secondProvider, null);
    }
}
