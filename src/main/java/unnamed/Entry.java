package unnamed;

public final class Entry extends fkb implements fll {
  private static volatile flq parser;
  public static final Entry DEFAULT_INSTANCE = new Entry();
  /** The sampler's log (the metrics code reads it under this name). */
  public static final efs logger = efs.m("Entry");
  public int bitField;
  public String name = "";
  public float ratio;

  static {
    fkb.I(Entry.class, DEFAULT_INSTANCE);
  }

  private Entry() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new Entry();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (Entry.class) {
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
