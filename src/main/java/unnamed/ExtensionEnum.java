package unnamed;

// The enum type of FeatureOptions.enumNone. Only its NONE value is in the tree.
public enum ExtensionEnum implements NumberedEnum {
  NONE(0);

  public static final EnumValueMap VALUE_MAP =
      new EnumValueMap() {
        @Override
        public NumberedEnum findValueByNumber(int number) {
          return forNumber(number);
        }
      };

  private final int value;

  ExtensionEnum(int value) {
    this.value = value;
  }

  public static ExtensionEnum forNumber(int value) {
    return value == 0 ? NONE : null;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
