/*
 * Unlike most types here, it extends fjz and hands out an fjy instead of an fjw. It links to
 * Grouping, Placement and Option through public fields and keeps a memoized initialization byte.
 */
package unnamed;

public final class Layout2 extends fjz implements fll {
  public static final Layout2 DEFAULT_INSTANCE = new Layout2();
  public String title_;
  public Grouping second_;
  public Placement first_;
  public Option option_;
  public int total_;
  public int count_;

  /**
   * title_ is the only reference field set here; second_, first_ and option_ stay null until
   * assigned elsewhere.
   */
  private Layout2() {
    title_ = "";
  }

  @Override
  protected final Object a(
      int code, Object object1) {
    switch (code - 1) {
      case 0: return memoizedIsInitialized;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          FieldNames.OPTION,
          "",
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Layout2();
      case 4: return new fjy(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Layout2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new fjx(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        // Storing 0 or 1 here replaces the starting value 2, which case 0 otherwise returns.
        memoizedIsInitialized = object1 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
  private static volatile flq PARSER;

  private byte memoizedIsInitialized = 2;

  static {
    fkb.I(Layout2.class, DEFAULT_INSTANCE);
  }
}
