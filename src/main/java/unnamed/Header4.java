/*
 * Holds three strings, a long, an int and a bitField int. Method a dispatches on code minus one;
 * case 2 passes H the default instance and a seven-entry array that includes FieldNames.LABEL.
 */
package unnamed;

public final class Header4 extends fkb implements fll {
  public static final Header4 DEFAULT_INSTANCE = new Header4();
  private int bitField;
  /**
   * The strings are initialized at declaration, so DEFAULT_INSTANCE and each instance made by case
   * 3 start with non-null values in them.
   */
  private String name_ = "";
  private String owner_ = "";
  private String label_ = "";
  private long timestamp_;
  private int count_;

  private Header4() {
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
          FieldNames.LABEL,
          "",
          "",
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Header4();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Header4.class) {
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
    fkb.I(Header4.class, DEFAULT_INSTANCE);
  }
}
