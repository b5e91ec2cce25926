package unnamed;

public final class Point3 extends fkb implements fll {
  private static volatile flq parser;
  public static final Point3 DEFAULT_INSTANCE = new Point3();
  public int x;
  public int y;

  static {
    fkb.I(Point3.class, DEFAULT_INSTANCE);
  }

  private Point3() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new Point3();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (Point3.class) {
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
