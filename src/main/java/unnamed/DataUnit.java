/*
 * Enum of unit constants, each tied to a fixed int that a() returns and that forNumber maps back
 * to the constant. No constant has the number 1, so forNumber(1) returns null, as it does for any
 * other unknown number.
 */
package unnamed;

public enum DataUnit implements fkf {
  DU_NOT_SPECIFIED(0),
  DU_BYTES(2),
  DU_KILOBYTES(3),
  DU_MEGABYTES(4),
  DU_GIGABYTES(5),
  DU_KIBIBYTES(6),
  DU_MEBIBYTES(7),
  DU_GIBIBYTES(8),
  ;

  private final int value;

  private DataUnit(int value) {
    this.value = value;
  }

  public static DataUnit forNumber(int value) {
    switch (value) {
      case 0: return DU_NOT_SPECIFIED;
      case 2: return DU_BYTES;
      case 3: return DU_KILOBYTES;
      case 4: return DU_MEGABYTES;
      case 5: return DU_GIGABYTES;
      case 6: return DU_KIBIBYTES;
      case 7: return DU_MEBIBYTES;
      case 8: return DU_GIBIBYTES;
      default: return null;
    }
  }

  @Override
  public final int a() {
    return value;
  }
  public static final fkg internalValueMap =
      new EnumTypeRouter(2);

  /**
   * Returns the number instead of the constant's name, so DU_BYTES prints as "2"; name() still
   * gives the name.
   */
  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
