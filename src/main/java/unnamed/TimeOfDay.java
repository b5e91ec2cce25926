/*
 * Message class holding five private ints for hours, minutes, seconds, milliseconds and
 * nanoseconds; nothing in this class limits their values. Like the other message classes, a
 * returns the byte 1, the layout from H, a new instance, a new fjw, DEFAULT_INSTANCE or the cached
 * fjx, depending on the selector.
 */
package unnamed;

public final class TimeOfDay extends fkb implements fll {
  private int hours;
  private int minutes;
  private int seconds;
  private int millis;
  private int nanos;

  private TimeOfDay() {}

  // Answers the message runtime; the index selects what is returned.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Selector 2 maps to case 1, which has no branch, so it returns null like any selector outside
    // 1 to 7.
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object objects[] = {
            "",
            "",
            "",
            "",
            "",
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new TimeOfDay();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (TimeOfDay.class) {
            flagSet = PARSER;
            if (flagSet == null) {
              flagSet = new fjx(DEFAULT_INSTANCE);
              PARSER = flagSet;
            }
          }
        }
        return flagSet;
      default:
    }
    return null;
  }

  public static final TimeOfDay DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    TimeOfDay defaultInstance = new TimeOfDay();
    DEFAULT_INSTANCE = defaultInstance;
    I(TimeOfDay.class, defaultInstance);
  }

}
