package unnamed;

public final class FrameAnnotation extends fkb implements fll {
  private static volatile flq parser;
  public static final FrameAnnotation DEFAULT_INSTANCE = new FrameAnnotation();

  static {
    fkb.I(FrameAnnotation.class, DEFAULT_INSTANCE);
  }

  private FrameAnnotation() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new FrameAnnotation();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (FrameAnnotation.class) {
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
