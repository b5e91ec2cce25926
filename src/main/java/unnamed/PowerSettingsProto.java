/*
 * Carries three int fields, id_, level_ and value_, and answers through a(method, arg0). Its
 * DEFAULT_INSTANCE is the default of POWER_SETTINGS_EXTENSION in PowerExtensions.
 */
package unnamed;

public final class PowerSettingsProto extends fkb implements fll {
  public static final PowerSettingsProto DEFAULT_INSTANCE;
  private int id_;
  private int level_;
  private int value_;

  static {
    PowerSettingsProto powerSettingsProto = new PowerSettingsProto();
    DEFAULT_INSTANCE = powerSettingsProto;
    fkb.I(PowerSettingsProto.class, powerSettingsProto);
  }

  private PowerSettingsProto() {
    // level_ starts at 1 while id_ and value_ stay 0; DEFAULT_INSTANCE is built by this
    // constructor, so it also has level 1.
    level_ = 1;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", ""};
        return H(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PowerSettingsProto();
      case 4:
        return new fjw<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is read once outside the lock and again inside it, so only one fjx is ever
        // stored.
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (PowerSettingsProto.class) {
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
