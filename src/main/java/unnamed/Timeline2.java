/*
 * Groups a size, a Timing3 header and six fkm lists behind a bitField. Its info array names the
 * Sequence, Bucket2, Span2, Level2, Bucket and Margins2 classes, tying those types to it. Method a
 * otherwise follows the shared dispatch on code minus one.
 */
package unnamed;

public final class Timeline2 extends fkb implements fll {
  public static final Timeline2 DEFAULT_INSTANCE = new Timeline2();
  private int bitField;
  private int size_;
  private Timing3 header_;
  private fkm groupA_ = flt.b;
  private fkm groupF_;
  private fkm groupD_;
  private fkm groupB_;
  private fkm groupC_;
  private fkm groupE_;

  /**
   * The chained assignments leave all six lists holding the flt.b object given to groupA_ at
   * declaration. groupF_ must be set before it is copied into groupC_ and groupD_, or they would
   * stay null.
   */
  private Timeline2() {
    groupF_ = groupB_ = groupA_;
    groupC_ = groupD_ = groupF_;
    groupE_ = groupC_;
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
          Sequence.class,
          "",
          Bucket2.class,
          "",
          Span2.class,
          "",
          Level2.class,
          "",
          "",
          Bucket.class,
          "",
          "",
          Margins2.class,
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Timeline2();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Timeline2.class) {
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
    fkb.I(Timeline2.class, DEFAULT_INSTANCE);
  }
}
