// Stands in for a protobuf-lite style runtime: another spelling of the enum verifier (see fkh).
package unnamed;

public interface EnumValidator extends fkh {
  @Override
  boolean isInRange(int number);

  @Override
  default boolean a(int number) {
    return isInRange(number);
  }
}
