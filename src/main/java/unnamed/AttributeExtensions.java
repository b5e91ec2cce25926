package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class AttributeExtensions {
  public static final NumberValidator EXTENSION_INFO = number -> true;
  public static final NumberValidator embedderExtension = number -> true;
  public static final NumberValidator faceExtension = number -> true;
  public static final NumberValidator filterExtension = number -> true;
  public static final NumberValidator processingExtension = number -> true;
  public static final NumberValidator trackerExtension = number -> true;
  public static final NumberValidator videoExtension = number -> true;

  private AttributeExtensions() {
  }
}
