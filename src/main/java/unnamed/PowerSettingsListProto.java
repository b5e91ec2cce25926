/*
 * Wraps one fkm field, settings_, whose layout array lists PowerSettingsProto.class, and answers
 * all requests through a(method, arg0). PowerExtensions passes DEFAULT_INSTANCE as the default for
 * POWER_SETTINGS_LIST_EXTENSION.
 */
package unnamed;

public final class PowerSettingsListProto extends fkb implements fll {
  public static final PowerSettingsListProto DEFAULT_INSTANCE;
  private fkm settings_;

  static {
    PowerSettingsListProto powerSettingsListProto = new PowerSettingsListProto();
    DEFAULT_INSTANCE = powerSettingsListProto;
    fkb.I(PowerSettingsListProto.class, powerSettingsListProto);
  }

  private PowerSettingsListProto() {
    // settings_ is never null at construction; it begins as the shared flt.b value.
    settings_ = flt.b;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Subtracting one maps method 3 to the H layout call, 4 to a new instance, 6 to
    // DEFAULT_INSTANCE and 7 to the cached fjx; unlisted values return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", PowerSettingsProto.class};
        return H(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PowerSettingsListProto();
      case 4:
        return new fjw<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (PowerSettingsListProto.class) {
            flagSet = PARSER;
            if (flagSet == null) {
              flagSet = new fjx(DEFAULT_INSTANCE);
              PARSER = flagSet;
            }
          }
        }
        return flagSet;
      default:
        return null;
    }
  }


  private static volatile flq PARSER;
}
