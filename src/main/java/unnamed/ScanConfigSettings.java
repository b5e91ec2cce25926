package unnamed;

public final class ScanConfigSettings extends fkb implements fll {
  private static volatile flq parser;
  public static final ScanConfigSettings DEFAULT_INSTANCE = new ScanConfigSettings();

  static {
    fkb.I(ScanConfigSettings.class, DEFAULT_INSTANCE);
  }

  private ScanConfigSettings() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new ScanConfigSettings();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ScanConfigSettings.class) {
            result = parser;
            if (result == null) {
              result = new fjx(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
