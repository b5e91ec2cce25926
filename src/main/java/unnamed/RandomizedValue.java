package unnamed;

import java.util.Random;

/** A value that varies by up to range, drawn from its random source. */
public final class RandomizedValue {
    public final Random random;
    public final float range;

    public RandomizedValue(Random random, float range) {
        this.random = random;
        this.range = range;
    }
}
