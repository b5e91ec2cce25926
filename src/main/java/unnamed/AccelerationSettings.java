package unnamed;

public final class AccelerationSettings extends fkb implements fll, ViewListener {
  private static volatile flq parser;
  public static final AccelerationSettings DEFAULT_INSTANCE = new AccelerationSettings();
  public int bitField;
  public SettingsMessage2 settings;

  static {
    fkb.I(AccelerationSettings.class, DEFAULT_INSTANCE);
  }

  private AccelerationSettings() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new AccelerationSettings();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (AccelerationSettings.class) {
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
