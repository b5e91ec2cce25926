/*
 * Wraps a single int behind a bitField, and Document3 holds one as detail_. Method a dispatches
 * like its siblings, with case 2 passing H a three-entry array that includes FieldNames.MODE.
 */
package unnamed;

public final class Selector extends fkb implements fll {
  public static final Selector DEFAULT_INSTANCE = new Selector();
  private int bitField;
  /**
   * Starts at -1 instead of Java's zero default, so both DEFAULT_INSTANCE and each copy from case
   * 3 carry -1.
   */
  private int mode_ = -1;

  private Selector() {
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
          FieldNames.MODE,
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Selector();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Selector.class) {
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
    fkb.I(Selector.class, DEFAULT_INSTANCE);
  }
}
