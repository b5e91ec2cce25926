package unnamed;

// A proto enum that EnumTypeRouter routes to. Its values are not in the tree, so no number maps
// to one.
public enum RoutedEnumEleven implements NumberedEnum {
  ;

  public static RoutedEnumEleven forNumber(int value) {
    return null;
  }
}
