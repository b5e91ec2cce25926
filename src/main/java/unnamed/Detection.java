package unnamed;

/** An object the detector found: its box (flags bit 2) and its categories, best first. */
public final class Detection extends fkb implements fll {
  private static volatile flq PARSER;
  public static final Detection DEFAULT_INSTANCE = new Detection();
  public int flags;
  public fkm points;
  public BoundingBox source;

  static {
    fkb.I(Detection.class, DEFAULT_INSTANCE);
  }

  private Detection() {
    points = flt.b;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return Byte.valueOf((byte) 1);
      case 2: return H(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3: return new Detection();
      case 4: return new fjw(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Detection.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new fjx(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: return null;
    }
  }
}
