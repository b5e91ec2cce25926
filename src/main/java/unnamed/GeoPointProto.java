package unnamed;

public final class GeoPointProto extends fkb implements fll {
  private static volatile flq parser;
  public static final GeoPointProto DEFAULT_INSTANCE = new GeoPointProto();
  public double lat;
  public double lng;

  static {
    fkb.I(GeoPointProto.class, DEFAULT_INSTANCE);
  }

  private GeoPointProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new GeoPointProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (GeoPointProto.class) {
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
