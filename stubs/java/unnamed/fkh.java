// Stands in for a protobuf-lite style runtime: the check that a number names a known enum value.
package unnamed;

/** Spellings: EnumValidator, NumberValidator. */
public interface fkh {
  boolean a(int number);

  default boolean isInRange(int number) {
    return a(number);
  }
}
