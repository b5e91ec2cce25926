package unnamed;

public final class EventDetails extends fkb implements fll {
  private static volatile flq parser;
  public static final EventDetails DEFAULT_INSTANCE = new EventDetails();

  static {
    fkb.I(EventDetails.class, DEFAULT_INSTANCE);
  }

  private EventDetails() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new EventDetails();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (EventDetails.class) {
            result = parser;
            if (result == null) {
              result = new fjx(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
