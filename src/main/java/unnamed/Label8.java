/*
 * Wraps one string field plus a bitField int; Document3 names Label8.class in its own info array.
 * Method a returns byte 1 for case 0, H's result for a two-entry array in case 2, new or default
 * instances, an fjw wrapper, or a single lazily created fjx parser.
 */
package unnamed;

public final class Label8 extends fkb implements fll {
  public static final Label8 DEFAULT_INSTANCE = new Label8();
  private int bitField;
  private String text_ = "";

  private Label8() {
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
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Label8();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Label8.class) {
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
    fkb.I(Label8.class, DEFAULT_INSTANCE);
  }
}
