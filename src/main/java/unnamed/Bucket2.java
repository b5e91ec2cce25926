/*
 * Stores two ints and an fkj list that starts as the shared fkc.b object. Method a follows the
 * same code dispatch as the other types here, and the static block hands the default instance to
 * fkb.I when the class initializes.
 */
package unnamed;

public final class Bucket2 extends fkb implements fll {
  public static final Bucket2 DEFAULT_INSTANCE = new Bucket2();
  private int low_;
  private int high_;
  private fkj samples_ = fkc.b;

  private Bucket2() {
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
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Bucket2();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        // The volatile read skips the lock once the parser is set, and the re-read inside the lock
        // stops two racing threads from each building an fjx.
        if (parser == null) {
          synchronized (Bucket2.class) {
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
    fkb.I(Bucket2.class, DEFAULT_INSTANCE);
  }
}
