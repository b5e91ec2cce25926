package unnamed;

/** The metric transmitter's client configuration: the app's package is its log source. */
public final class ModuleProvider implements ClientConfigProvider {
  private final Provider2 context;

  public ModuleProvider(Provider2 context, Provider2 accountName, Provider2 zwiebackCookie,
      Provider2 logSourceOverride, Provider2 uploadFlags) {
    this.context = context;
  }

  @Override
  public ClientConfig get() {
    return new ClientConfig(((ContextProvider) context).get().getPackageName());
  }
}
