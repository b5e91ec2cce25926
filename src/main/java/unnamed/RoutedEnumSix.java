package unnamed;

// A proto enum that EnumTypeRouter routes to. Its values are not in the tree, so no number maps
// to one.
public enum RoutedEnumSix implements NumberedEnum {
  ;

  public static RoutedEnumSix forNumber(int value) {
    return null;
  }
}
