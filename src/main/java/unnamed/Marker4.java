/*
 * Declares no data fields of its own, and Document3 holds one as summary_. It extends fjz, uses
 * fjy as its wrapper, passes null instead of an info array to H, and tracks a memoized
 * initialization byte.
 */
package unnamed;

public final class Marker4 extends fjz implements fll {
  public static final Marker4 DEFAULT_INSTANCE = new Marker4();

  private Marker4() {
  }

  @Override
  protected final Object a(
      int code, Object object1) {
    switch (code - 1) {
      // Reads 2 until a default-branch call stores 0 or 1.
      case 0: return memoizedIsInitialized;
      case 2:
        return H(DEFAULT_INSTANCE, "", null);
      case 3: return new Marker4();
      case 4: return new fjy(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Marker4.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new fjx(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        memoizedIsInitialized = object1 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
  private static volatile flq PARSER;

  private byte memoizedIsInitialized = 2;

  static {
    fkb.I(Marker4.class, DEFAULT_INSTANCE);
  }
}
