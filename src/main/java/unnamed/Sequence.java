/*
 * Carries a string, three ints and an fkj list; Timeline2 names Sequence.class first among the
 * classes in its info array. Method a returns byte 1 for case 0 and routes the other codes to the
 * shared instance, new instances or the lazily built parser.
 */
package unnamed;

public final class Sequence extends fkb implements fll {
  public static final Sequence DEFAULT_INSTANCE = new Sequence();
  /**
   * Set at declaration so the string starts non-null in every instance.
   */
  private String text_ = "";
  private int start_;
  private int end_;
  private int step_;
  private fkj parts_ = fkc.b;

  private Sequence() {
  }

  @Override
  protected final Object a(
      int code, Object object1) {
    switch (code - 1) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Sequence();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Sequence.class) {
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
    fkb.I(Sequence.class, DEFAULT_INSTANCE);
  }
}
