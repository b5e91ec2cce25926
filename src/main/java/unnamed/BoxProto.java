package unnamed;

public final class BoxProto extends fkb implements fll {
  private static volatile flq parser;
  public static final BoxProto DEFAULT_INSTANCE = new BoxProto();
  public int height;
  public int left;
  public int presenceBits;
  public int top;
  public int width;

  static {
    fkb.I(BoxProto.class, DEFAULT_INSTANCE);
  }

  private BoxProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new BoxProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (BoxProto.class) {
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
