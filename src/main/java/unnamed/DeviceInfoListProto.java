/*
 * Keeps one fkm field, device_, whose layout array lists DeviceInfoProto.class. All operations go
 * through a(method, arg0), which switches on method minus one.
 */
package unnamed;

public final class DeviceInfoListProto extends fkb implements fll {
  public static final DeviceInfoListProto DEFAULT_INSTANCE;

  static {
    DeviceInfoListProto deviceInfoListProto = new DeviceInfoListProto();
    DEFAULT_INSTANCE = deviceInfoListProto;
    fkb.I(DeviceInfoListProto.class, deviceInfoListProto);
  }

  private fkm device_;

  private DeviceInfoListProto() {
    // device_ starts as the shared flt.b value rather than null.
    device_ = flt.b;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Method 1 yields byte 1, 3 the H layout call, 4 a new empty instance, 5 an fjw on the
    // default, 6 the default itself and 7 the shared fjx; method 2 and unlisted values give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", DeviceInfoProto.class};
        return H(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new DeviceInfoListProto();
      case 4:
        return new fjw<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        // PARSER is volatile and rechecked under the class lock, so concurrent callers all receive
        // one fjx.
        if (flagSet == null) {
          synchronized (DeviceInfoListProto.class) {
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
