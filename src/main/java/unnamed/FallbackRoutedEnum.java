package unnamed;

// The proto enum that EnumTypeRouter falls back to. Its values are not in the tree, so no number maps
// to one.
public enum FallbackRoutedEnum implements NumberedEnum {
  ;

  public static FallbackRoutedEnum forNumber(int value) {
    return null;
  }
}
