// Stands in for a protobuf-lite style runtime: the map from numbers to enum values, root of its spellings.
package unnamed;

/** Spelling: EnumValueMap. An implementation overrides findValueByNumber() or a(). */
public interface fkg {
  default NumberedEnum findValueByNumber(int number) {
    return a(number);
  }

  default NumberedEnum a(int number) {
    return findValueByNumber(number);
  }
}
