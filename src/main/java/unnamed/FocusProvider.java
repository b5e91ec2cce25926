package unnamed;

import java.util.Random;

/** The sampler that the metric services share, over the graph's random source. */
public final class FocusProvider implements Provider2 {
  private final Provider2 random;

  public FocusProvider(Provider2 random) {
    this.random = random;
  }

  @Override
  public RandomSampler get() {
    return new RandomSampler((Random) random.get(), null, null);
  }
}
