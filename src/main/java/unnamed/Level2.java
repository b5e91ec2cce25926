/*
 * Keeps two ints behind a bitField, and Timeline2 names Level2.class in its own info array. Method
 * a follows the shared dispatch, with case 2 passing FieldNames.PADDING among its info entries.
 */
package unnamed;

public final class Level2 extends fkb implements fll {
  public static final Level2 DEFAULT_INSTANCE = new Level2();
  private int bitField;
  /**
   * Starts at 4 rather than zero, so both DEFAULT_INSTANCE and each fresh copy from case 3 begin
   * with 4.
   */
  private int depth_ = 4;
  private int count_;

  private Level2() {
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
          FieldNames.PADDING,
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Level2();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Level2.class) {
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
    fkb.I(Level2.class, DEFAULT_INSTANCE);
  }
}
