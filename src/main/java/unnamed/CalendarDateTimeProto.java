package unnamed;

public final class CalendarDateTimeProto extends fkb implements fll {
  private static volatile flq parser;
  public static final CalendarDateTimeProto DEFAULT_INSTANCE = new CalendarDateTimeProto();
  public int day;
  public int hours;
  public boolean isUtc;
  public int minutes;
  public int month;
  public int seconds;
  public int year;

  static {
    fkb.I(CalendarDateTimeProto.class, DEFAULT_INSTANCE);
  }

  private CalendarDateTimeProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new CalendarDateTimeProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (CalendarDateTimeProto.class) {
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
