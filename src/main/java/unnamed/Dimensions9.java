/*
 * Carries two public int fields that other code can set directly; Document3 holds one as its
 * range_ field. Method a answers dispatch codes with a constant byte 1, the result of H, new or
 * default instances, or the cached parser.
 */
package unnamed;

public final class Dimensions9 extends fkb implements fll {
  /**
   * This instance is built during class initialization, before the static block runs, so fkb.I
   * receives a non-null instance.
   */
  public static final Dimensions9 DEFAULT_INSTANCE = new Dimensions9();
  public int rows_;
  public int columns_;

  private Dimensions9() {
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
      case 3: return new Dimensions9();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Dimensions9.class) {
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
    fkb.I(Dimensions9.class, DEFAULT_INSTANCE);
  }
}
