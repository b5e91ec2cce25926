package unnamed;

public final class FrameAnnotations extends fkb implements fll {
  private static volatile flq parser;
  public static final FrameAnnotations DEFAULT_INSTANCE = new FrameAnnotations();
  public fkm entries = flt.b;
  public ObjectAnnotationList objectAnnotations;
  public int presenceBits;
  public ProductAnnotationList productAnnotations;
  public TextAnnotationList textAnnotations;

  public final void ensureEntriesIsMutable() {
    if (!entries.isModifiable()) {
      entries = AbstractMessage.mutableCopyOf(entries);
    }
  }

  static {
    fkb.I(FrameAnnotations.class, DEFAULT_INSTANCE);
  }

  private FrameAnnotations() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new FrameAnnotations();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (FrameAnnotations.class) {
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
