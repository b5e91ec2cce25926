package unnamed;

public final class RuntimeOptions extends fkb implements fll {
  private static volatile flq parser;
  public static final RuntimeOptions DEFAULT_INSTANCE = new RuntimeOptions();

  static {
    fkb.I(RuntimeOptions.class, DEFAULT_INSTANCE);
  }

  private RuntimeOptions() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new RuntimeOptions();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (RuntimeOptions.class) {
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
