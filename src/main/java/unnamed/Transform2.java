package unnamed;

public final class Transform2 extends fkb implements fll {
  private static volatile flq parser;
  public static final Transform2 DEFAULT_INSTANCE = new Transform2();
  public ProtoList vertices = EmptyList.EMPTY;

  static {
    fkb.I(Transform2.class, DEFAULT_INSTANCE);
  }

  private Transform2() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new Transform2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (Transform2.class) {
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
