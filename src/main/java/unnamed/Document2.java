package unnamed;

public final class Document2 extends fkb implements fll {
  private static volatile flq parser;
  public static final Document2 DEFAULT_INSTANCE = new Document2();
  public Point3 anchor;
  public Point3 cursor;
  public Point3 header;
  public String mime = "";
  public String name = "";
  public String path = "";
  public int revision;

  static {
    fkb.I(Document2.class, DEFAULT_INSTANCE);
  }

  private Document2() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new Document2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (Document2.class) {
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
