/*
 * Supplies a ModelSource wrapping the SuperpackHelper from the first provider; the second provider
 * must be a ConfigProvider, and its get() is called but its result is not passed on.
 */
package unnamed;

/** Injects the {@link ModelSource}. */
public final class DownloadResultProvider implements Provider2<ModelSource> {
  private final Provider2 serviceProvider;
  private final Provider2 configProvider;

  @Override
  public final ModelSource get() {
    SuperpackHelper superpackHelper = (SuperpackHelper) this.serviceProvider.get();
    ((ConfigProvider) this.configProvider).get();
    return new ModelSource(superpackHelper, null, null, null);
  }

  public DownloadResultProvider(Provider2 provider2, Provider2 provider3) {
    this.serviceProvider = provider2;
    this.configProvider = provider3;
  }
}
