package unnamed;

public final class CalendarEventProto extends fkb implements fll {
  private static volatile flq parser;
  public static final CalendarEventProto DEFAULT_INSTANCE = new CalendarEventProto();
  public String description = "";
  public CalendarDateTimeProto end;
  public String location = "";
  public String organizer = "";
  public CalendarDateTimeProto start;
  public String status = "";
  public String summary = "";

  static {
    fkb.I(CalendarEventProto.class, DEFAULT_INSTANCE);
  }

  private CalendarEventProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new CalendarEventProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (CalendarEventProto.class) {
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
