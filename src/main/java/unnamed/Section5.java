/*
 * Holds a list of entries, whose info array names Document3.class, plus a ProcessCpuInfo detail.
 * Like Document3, it keeps a memoized initialization byte that case 0 returns and the default
 * branch overwrites.
 */
package unnamed;

public final class Section5 extends fkb implements fll {
  public static final Section5 DEFAULT_INSTANCE = new Section5();
  private int bitField;
  /**
   * Starts as the shared flt.b object, the same one Document3 uses for its tags_ and routes_
   * fields.
   */
  public fkm entries_ = flt.b;
  private ProcessCpuInfo detail_;

  private Section5() {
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
          Document3.class,
          "",
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Section5();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Section5.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new fjx(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        // Code 2 lands here too, since the switch has no case 1.
        memoizedIsInitialized = object1 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
  private static volatile flq PARSER;

  private byte memoizedIsInitialized = 2;

  static {
    fkb.I(Section5.class, DEFAULT_INSTANCE);
  }
}
