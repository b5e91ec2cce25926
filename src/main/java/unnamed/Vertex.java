package unnamed;

/** A corner of a detected shape. */
public final class Vertex extends fkb implements fll {
  private static volatile flq PARSER;
  public static final Vertex DEFAULT_INSTANCE = new Vertex();
  public int bits;
  public float x;
  public float y;

  static {
    fkb.I(Vertex.class, DEFAULT_INSTANCE);
  }

  private Vertex() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return Byte.valueOf((byte) 1);
      case 2: return H(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3: return new Vertex();
      case 4: return new fjw(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Vertex.class) {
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
