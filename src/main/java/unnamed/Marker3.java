package unnamed;

public final class Marker3 extends fkb implements fll {
  private static volatile flq parser;
  public static final Marker3 DEFAULT_INSTANCE = new Marker3();
  public static final Marker3 a = DEFAULT_INSTANCE;

  static {
    fkb.I(Marker3.class, DEFAULT_INSTANCE);
  }

  private Marker3() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new Marker3();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (Marker3.class) {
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
