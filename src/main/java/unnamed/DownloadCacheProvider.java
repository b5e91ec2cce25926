/*
 * Builds the PackCache for injection from a Context taken from the first provider, which must be a
 * Holder6, and a DownloadSource from the second, which must be a DownloadEngineProvider; other
 * provider types fail with ClassCastException. The cache uses the client's application context,
 * one download source, one slot and a ControlListener on the shared control executor.
 */
package unnamed;

import android.content.Context;

/** Injects a {@link PackCache}. */
public final class DownloadCacheProvider implements Provider2<PackCache> {
  private final Provider2 contextProvider;
  private final Provider2 engineProvider;

  @Override
  public final PackCache get() {
    Context context = (Context) ((Holder6) this.contextProvider).value;
    DownloadSource downloadSource = ((DownloadEngineProvider) this.engineProvider).get();
    Context unwrapClientContext = SurveyUtils.unwrapClientContext(context);
    PackCacheBuilder packCacheBuilder = new PackCacheBuilder(
        unwrapClientContext.getApplicationContext());
    packCacheBuilder.cacheMode = CacheMode.INSTANCE;
    packCacheBuilder.sources.add(downloadSource);

    ListenableFuture2 listenableFuture2 = ControlExecutor.EXECUTOR;
    ControlListener controlListener = new ControlListener(listenableFuture2);
    packCacheBuilder.controlListeners.add(controlListener);
    packCacheBuilder.slots = 1;
    // 20971520 is 20 × 1024 × 1024, so the cache is capped at 20 MiB.
    packCacheBuilder.maxCacheBytes = 20971520L;
    return new PackCache(packCacheBuilder);
  }

  public DownloadCacheProvider(Provider2 provider2, Provider2 provider3) {
    this.contextProvider = provider2;
    this.engineProvider = provider3;
  }
}
