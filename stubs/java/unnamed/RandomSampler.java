// Stand-in for the performance-metrics library's random sampler.
package unnamed;

import java.util.Random;

public final class RandomSampler {
    private final Random random;
    public final GyroSampleRing clock;

    public RandomSampler(Random random, GyroSampleRing clock, byte[] unused) {
        this.random = random;
        this.clock = clock;
    }

    /** Whether an event is kept at this rate (0..1). */
    public boolean sample(float rate) {
        return random.nextFloat() < rate;
    }
}
