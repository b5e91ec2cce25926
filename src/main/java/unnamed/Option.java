/*
 * Holds a public boolean and a public int that outside code can set directly. Layout2 refers to it
 * through option_ and lists FieldNames.OPTION in its info array. Method a returns a constant 1 for
 * case 0 rather than a memoized byte.
 */
package unnamed;

public final class Option extends fkb implements fll {
  public static final Option DEFAULT_INSTANCE = new Option();
  public boolean enabled_;
  public int amount_;

  private Option() {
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
      case 3: return new Option();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Option.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new fjx(DEFAULT_INSTANCE);
            }
          }
        }
        // After the first creation, every later call returns this same fjx.
        return parser;
      default: return null;
    }
  }
  private static volatile flq PARSER;

  static {
    fkb.I(Option.class, DEFAULT_INSTANCE);
  }
}
