/*
 * Builds a new Composer on each get call, from the ComposerSource that the wrapped provider
 * returns at that moment.
 */
package unnamed;

/** Provides {@link Composer} instances. */
public final class DependencyProvider2 implements InstanceFactory {
  private final Provider2 composerSourceProvider;

  @Override
  public final Composer get() {
    ComposerSource composerSource = (ComposerSource) composerSourceProvider.get();
    return new Composer(composerSource);
  }

  public DependencyProvider2(Provider2 composerSourceProvider) {
    this.composerSourceProvider = composerSourceProvider;
  }
}
