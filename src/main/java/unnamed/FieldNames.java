package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class FieldNames {
  public static final NumberValidator HOST = number -> true;
  public static final NumberValidator ITEMS = number -> true;
  public static final NumberValidator KIND = number -> true;
  public static final NumberValidator LABEL = number -> true;
  public static final NumberValidator MODE = number -> true;
  public static final NumberValidator NOTE = number -> true;
  public static final NumberValidator OPTION = number -> true;
  public static final NumberValidator PADDING = number -> true;
  public static final NumberValidator RANGE = number -> true;
  public static final NumberValidator RETRIES = number -> true;
  public static final NumberValidator WINDOW = number -> true;

  private FieldNames() {
  }
}
