package unnamed;

/**
 * Proto enums that R8 turned into ints: a value is its proto number plus one, and 0 stands for no
 * value. The enums' names are not in the tree, so a value's name is its number, as the proto enums
 * here print themselves.
 */
public final class ProtoEnums {
  private ProtoEnums() {
  }

  public static int forNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  public static int fromNumber(int number) {
    return forNumber(number);
  }

  public static int toPlacementType(int number) {
    return forNumber(number);
  }

  /** The proto number of a value. */
  public static int enumValue(int value) {
    return value - 1;
  }

  public static String placementTypeName(int value) {
    return Integer.toString(enumValue(value));
  }
}
