/*
 * Combines a private Bounds4 with a public index and a public Target, and Layout2 holds one as
 * first_. Method a dispatches on code minus one to the info array, new and default instances, an
 * fjw wrapper and the cached parser.
 */
package unnamed;

public final class Placement extends fkb implements fll {
  public static final Placement DEFAULT_INSTANCE = new Placement();
  private Bounds4 bounds_;
  public int index_;
  public Target target_;

  /**
   * Leaves bounds_ and target_ null; no default Bounds4 is attached.
   */
  private Placement() {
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
      case 3: return new Placement();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Placement.class) {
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
    fkb.I(Placement.class, DEFAULT_INSTANCE);
  }
}
