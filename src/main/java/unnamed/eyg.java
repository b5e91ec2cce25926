package unnamed;

public final class eyg extends fkb implements fll {
  private static volatile flq parser;
  public static final eyg a = new eyg();

  static {
    fkb.I(eyg.class, a);
  }

  private eyg() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(a, "", new Object[] {});
      case 3:
        return new eyg();
      case 4:
        return new ProtoBuilder<>(a);
      case 5:
        return a;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (eyg.class) {
            result = parser;
            if (result == null) {
              result = new fjx(a);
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
