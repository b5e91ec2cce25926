package unnamed;

public final class Target extends fkb implements fll {
  public static final Target DEFAULT_INSTANCE = new Target();

  private Target() {
  }

  @Override
  protected final Object a(
      int code, Object object1) {
    switch (code - 1) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[0];
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Target();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Target.class) {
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
    fkb.I(Target.class, DEFAULT_INSTANCE);
  }
}
