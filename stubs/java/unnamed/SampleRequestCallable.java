// Stand-in for the performance-metrics library's recording of one sample.
package unnamed;

import java.util.concurrent.Callable;

public final class SampleRequestCallable implements Callable {
    private final ProfileSampleCache cache;
    private final SampleRequest request;

    public SampleRequestCallable(ProfileSampleCache cache, SampleRequest request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public Object call() {
        return cache.hasSample(request.name) ? request : null;
    }
}
