/*
 * Holds four private int fields with no accessors. Its single method a dispatches on a code and
 * returns one of several things: a validity byte, the result of H, a new instance, the default
 * instance, an fjw wrapper, or a lazily built shared parser.
 */
package unnamed;

public final class Bounds4 extends fkb implements fll {
  public static final Bounds4 DEFAULT_INSTANCE = new Bounds4();
  private int left_;
  private int top_;
  private int right_;
  private int bottom_;

  private Bounds4() {
  }

  @Override
  protected final Object a(
      int code, Object object1) {
    // The switch is on code minus one, so code 1 reaches case 0 and code 7 reaches case 6. Code 2
    // and any unlisted code hit default and return null.
    switch (code - 1) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Bounds4();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Bounds4.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new fjx(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default: return null;
    }
  }
  private static volatile flq PARSER;

  static {
    fkb.I(Bounds4.class, DEFAULT_INSTANCE);
  }
}
