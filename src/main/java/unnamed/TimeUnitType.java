/*
 * Enum of time unit constants numbered 0 through 7 with no gaps. forNumber returns null for 8, for
 * negatives and for every other number outside that range.
 */
package unnamed;

public enum TimeUnitType implements fkf {
  TU_NOT_SPECIFIED(0),
  TU_NANOSECONDS(1),
  TU_MICROSECONDS(2),
  TU_MILLISECONDS(3),
  TU_SECONDS(4),
  TU_MINUTES(5),
  TU_HOURS(6),
  TU_DAYS(7),
  ;

  private final int value;

  private TimeUnitType(int value) {
    this.value = value;
  }

  public static TimeUnitType forNumber(int value) {
    switch (value) {
      case 0: return TU_NOT_SPECIFIED;
      case 1: return TU_NANOSECONDS;
      case 2: return TU_MICROSECONDS;
      case 3: return TU_MILLISECONDS;
      case 4: return TU_SECONDS;
      case 5: return TU_MINUTES;
      case 6: return TU_HOURS;
      case 7: return TU_DAYS;
      default: return null;
    }
  }

  @Override
  public final int a() {
    return value;
  }
  public static final fkg internalValueMap =
      new EnumTypeRouter(4);

  /**
   * Printing a constant gives its number, so TU_SECONDS prints as "4"; name() still returns the
   * constant's name.
   */
  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
