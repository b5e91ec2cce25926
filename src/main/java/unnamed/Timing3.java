/*
 * Holds a kind, two long times, a code and flags, and Timeline2 holds one as header_. Method a
 * passes H a six-entry info array that includes FieldNames.KIND and otherwise dispatches like the
 * other types.
 */
package unnamed;

public final class Timing3 extends fkb implements fll {
  public static final Timing3 DEFAULT_INSTANCE = new Timing3();
  private int kind_;
  private long startTime_;
  private long endTime_;
  private int code_;
  private int flags_;

  private Timing3() {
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
          FieldNames.KIND,
          "",
          "",
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Timing3();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Timing3.class) {
            parser = PARSER;
            if (parser == null) {
              // Only the first thread to see null inside the lock creates the fjx. Its volatile
              // write lets later unlocked reads see the finished parser.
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
    fkb.I(Timing3.class, DEFAULT_INSTANCE);
  }
}
