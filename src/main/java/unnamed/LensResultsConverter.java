package unnamed;

import android.content.Context;

/**
 * What a pipeline's result converter is built from, handed to each new pipeline: first the sample
 * cache, second the smarts listener, third the detection converter, fourth the context and fifth
 * the config factory.
 */
public final class LensResultsConverter {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LensResultsConverter(Context context, SmartsResultListener listener, ConfigParamsFactory config,
            DetectionConverter detectionConverter, ProfileSampleCache sampleCache, byte[] unused) {
        this.first = sampleCache;
        this.second = listener;
        this.third = detectionConverter;
        this.fourth = context;
        this.fifth = config;
    }
}
