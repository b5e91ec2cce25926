package unnamed;

/** An analytics event of the vision pipeline, keyed by id. */
public final class SessionEvent extends fkb implements fll {
  private static volatile flq PARSER;
  public static final SessionEvent DEFAULT_INSTANCE = new SessionEvent();
  public int bits;
  public long id;

  static {
    fkb.I(SessionEvent.class, DEFAULT_INSTANCE);
  }

  private SessionEvent() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return Byte.valueOf((byte) 1);
      case 2: return H(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3: return new SessionEvent();
      case 4: return new fjw(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (SessionEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new fjx(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: return null;
    }
  }
}
