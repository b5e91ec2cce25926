/*
 * Keeps a description string and two int version fields, and dispatches every operation through
 * a(method, arg0) on method minus one. The static block builds DEFAULT_INSTANCE once and passes it
 * with the class to fkb.I.
 */
package unnamed;

public final class DeviceInfoProto extends fkb implements fll {
  public static final DeviceInfoProto DEFAULT_INSTANCE;
  private String description_;
  private int versionMajor_;
  private int versionMinor_;

  static {
    DeviceInfoProto deviceInfoProto = new DeviceInfoProto();
    DEFAULT_INSTANCE = deviceInfoProto;
    fkb.I(DeviceInfoProto.class, deviceInfoProto);
  }

  private DeviceInfoProto() {
    // description_ starts non-null, while versionMajor_ and versionMinor_ keep Java's default of
    // 0; DEFAULT_INSTANCE gets these same values.
    description_ = "";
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
        return new DeviceInfoProto();
      case 4:
        return new fjw<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER stores at most one fjx.
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (DeviceInfoProto.class) {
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
