package unnamed;

public final class OcrText extends fkb implements fll {
  private static volatile flq parser;
  public static final OcrText DEFAULT_INSTANCE = new OcrText();
  public fkm extras = flt.b;
  public Geometry2 geometry;

  static {
    fkb.I(OcrText.class, DEFAULT_INSTANCE);
  }

  private OcrText() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new OcrText();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (OcrText.class) {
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
