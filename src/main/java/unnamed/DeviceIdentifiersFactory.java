/*
 * Provider that builds a new DeviceIdentifiers on every get() call. It first resolves
 * eventProvider and passes priorityProvider to gwd.a, then uses the Context supplied by
 * settingsProvider.
 */
package unnamed;

/** Factory for {@link DeviceIdentifiers}. */
public final class DeviceIdentifiersFactory implements gwe {
  private final hnn eventProvider;
  private final hnn priorityProvider;
  private final hnn settingsProvider;


  @Override
  public final DeviceIdentifiers get() {
    SurveyUtils surveyUtils = (SurveyUtils) this.eventProvider.get();
    gwd.a(this.priorityProvider);
    // settingsProvider must itself be a ContextProvider, not just any hnn, or the cast throws
    // ClassCastException.
    return new DeviceIdentifiers(((ContextProvider) this.settingsProvider).get());
  }

  public DeviceIdentifiersFactory(
      hnn eventProvider,
      hnn priorityProvider,
      hnn settingsProvider) {
    super();
    this.eventProvider = eventProvider;
    this.priorityProvider = priorityProvider;
    this.settingsProvider = settingsProvider;
  }
}
