/*
 * Holds three ints with no accessors and serves as Document3's settings_ field. Method a maps
 * codes 1 and 3 through 7 onto its cases; code 2 or any other value returns null.
 */
package unnamed;

public final class Range6 extends fkb implements fll {
  public static final Range6 DEFAULT_INSTANCE = new Range6();
  private int minValue_;
  private int maxValue_;
  private int step_;

  private Range6() {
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
      case 3: return new Range6();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          // The lock is taken only while PARSER is still null; afterwards the volatile read alone
          // returns the cached parser.
          synchronized (Range6.class) {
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
    fkb.I(Range6.class, DEFAULT_INSTANCE);
  }
}
