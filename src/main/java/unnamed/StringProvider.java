package unnamed;

/** The app's version name, or "" when it is unknown. */
public final class StringProvider implements Provider2 {
  private final Provider2 versionName;

  public StringProvider(Provider2 versionName) {
    this.versionName = versionName;
  }

  @Override
  public String get() {
    return (String) ((dxf) versionName.get()).or("");
  }
}
