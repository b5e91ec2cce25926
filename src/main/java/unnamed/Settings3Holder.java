package unnamed;

public final class Settings3Holder extends fkb implements fll {
  private static volatile flq parser;
  public static final Settings3Holder DEFAULT_INSTANCE = new Settings3Holder();
  public int count;
  public Frame2 end;
  public Frame2 start;

  static {
    fkb.I(Settings3Holder.class, DEFAULT_INSTANCE);
  }

  private Settings3Holder() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new Settings3Holder();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (Settings3Holder.class) {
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
