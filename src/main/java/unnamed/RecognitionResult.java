package unnamed;

public final class RecognitionResult extends fkb implements fll {
  private static volatile flq parser;
  public static final RecognitionResult DEFAULT_INSTANCE = new RecognitionResult();
  public fkm childResults = flt.b;
  public ResultMetadata metadata;
  public Object payload;
  public int payloadCase;
  public int presenceBits;

  static {
    fkb.I(RecognitionResult.class, DEFAULT_INSTANCE);
  }

  private RecognitionResult() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new RecognitionResult();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (RecognitionResult.class) {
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
