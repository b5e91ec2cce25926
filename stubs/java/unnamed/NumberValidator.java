// Stands in for a protobuf-lite style runtime: another spelling of the enum verifier (see fkh).
package unnamed;

public interface NumberValidator extends EnumValidator {
}
