/*
 * Each get() makes a new LensResultsConverter from the four injected providers plus a fresh
 * DetectionConverter. The context is read from the instance field of an InstanceHolder rather than
 * through get(), so contextProvider must be an InstanceHolder or the cast fails; the last
 * constructor argument is always null.
 */
package unnamed;

import android.content.Context;

/** Creates a {@link LensResultsConverter} from its injected dependencies. */
public final class LensliteConfigFactoryProvider implements InstanceFactory {

  private final InstanceProvider contextProvider;

  private final InstanceProvider resultListenerProvider;

  private final InstanceProvider configProvider;

  private final InstanceProvider sampleCacheProvider;

  @Override
  public final LensResultsConverter get() {
    return new LensResultsConverter(
        (Context) ((InstanceHolder) this.contextProvider).instance,
        (SmartsResultListener) this.resultListenerProvider.get(),
        (ConfigParamsFactory) this.configProvider.get(),
        new DetectionConverter(),
        (ProfileSampleCache) this.sampleCacheProvider.get(),
        null);
  }

  public LensliteConfigFactoryProvider(
      InstanceProvider contextProvider,
      InstanceProvider resultListenerProvider,
      InstanceProvider configProvider,
      InstanceProvider sampleCacheProvider) {
    this.contextProvider = contextProvider;
    this.resultListenerProvider = resultListenerProvider;
    this.configProvider = configProvider;
    this.sampleCacheProvider = sampleCacheProvider;
  }
}
