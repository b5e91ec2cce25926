/*
 * Holds six ints and a bitField, and Timeline2 lists Margins2.class in its info array. Method a
 * dispatches like the other types, passing H an eight-entry info array that includes
 * FieldNames.PADDING.
 */
package unnamed;

public final class Margins2 extends fkb implements fll {
  public static final Margins2 DEFAULT_INSTANCE = new Margins2();
  private int bitField;
  private int width_;
  private int height_;
  private int depth_;
  private int spacing_;
  private int padding_;
  /**
   * Defaults to 4, not 0, so mode_ is the only field here whose starting value differs from Java's
   * zero default.
   */
  private int mode_ = 4;

  private Margins2() {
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
          FieldNames.PADDING,
          "",
          "",
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      // Each call builds a separate instance; only case 5 returns the shared DEFAULT_INSTANCE.
      case 3: return new Margins2();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Margins2.class) {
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
    fkb.I(Margins2.class, DEFAULT_INSTANCE);
  }
}
