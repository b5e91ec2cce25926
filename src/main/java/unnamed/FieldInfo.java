package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class FieldInfo {
  public static final NumberValidator DISTANCE = number -> true;
  public static final NumberValidator ITEMS = number -> true;
  public static final NumberValidator KIND = number -> true;
  public static final NumberValidator MAXIMUM = number -> true;
  public static final NumberValidator MISSES = number -> true;
  public static final NumberValidator STATUS = number -> true;
  public static final NumberValidator TARGET_ID = number -> true;
  public static final NumberValidator UNIT = number -> true;
  public static final NumberValidator Y = number -> true;

  private FieldInfo() {
  }
}
