package unnamed;

/** The name of the application's class, which the battery metric reports with its samples. */
public final class ClassProvider implements Provider2 {
  private final Provider2 context;

  public ClassProvider(Provider2 context) {
    this.context = context;
  }

  @Override
  public String get() {
    return ((ContextProvider) context).get().getClass().getName();
  }
}
