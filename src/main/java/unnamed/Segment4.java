/*
 * Holds an offset, a size and an fkj list behind a bitField. Its info array for H includes the
 * result of IntLists.defaultValues(), which is called afresh on each case 2 request.
 */
package unnamed;

public final class Segment4 extends fkb implements fll {
  public static final Segment4 DEFAULT_INSTANCE = new Segment4();
  private int bitField;
  private int offset_;
  private int size_;
  /**
   * Starts as the shared fkc.b object, the same initial list that Bucket2, Sequence and Span2 use.
   */
  private fkj items_ = fkc.b;

  private Segment4() {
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
          IntLists.defaultValues(),
          "",
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      // The new instance's items_ again points at fkc.b, not at any list from another instance.
      case 3: return new Segment4();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Segment4.class) {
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
    fkb.I(Segment4.class, DEFAULT_INSTANCE);
  }
}
