package unnamed;

/** A rotated box around recognised text: centre x, y, size and rotation in degrees, or the corners x0, y0 to x1, y1 of the unrotated box. */
public final class RotatedBox extends fkb implements fll {
  private static volatile flq PARSER;
  public static final RotatedBox DEFAULT_INSTANCE = new RotatedBox();
  public int bits;
  public int flags;
  public float x;
  public float y;
  public float width;
  public float height;
  public float rotation;
  public int x0;
  public int y0;
  public int x1;
  public int y1;

  static {
    fkb.I(RotatedBox.class, DEFAULT_INSTANCE);
  }

  private RotatedBox() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return Byte.valueOf((byte) 1);
      case 2: return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", ""});
      case 3: return new RotatedBox();
      case 4: return new fjw(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (RotatedBox.class) {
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
