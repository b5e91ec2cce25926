package unnamed;

public final class fji extends fjz implements fll {
  private static volatile flq parser;
  public static final fji DEFAULT_INSTANCE = new fji();

  static {
    fkb.I(fji.class, DEFAULT_INSTANCE);
  }

  private fji() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new fji();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (fji.class) {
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
