package unnamed;

public final class fjh extends fjz implements fll {
  private static volatile flq parser;
  public static final fjh DEFAULT_INSTANCE = new fjh();
  public static final fjh a = DEFAULT_INSTANCE;

  static {
    fkb.I(fjh.class, DEFAULT_INSTANCE);
  }

  private fjh() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new fjh();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (fjh.class) {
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
