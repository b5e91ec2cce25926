package unnamed;

// The value map of an enum that Pagination's message-info array names. Its values are not in the
// tree, so no number maps to one.
public final class RangeChecks {
  public static final EnumValueMap internalValueMap =
      new EnumValueMap() {
        @Override
        public NumberedEnum findValueByNumber(int number) {
          return null;
        }
      };

  private RangeChecks() {
  }
}
