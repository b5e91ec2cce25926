// Stands in for a protobuf-lite style runtime: another spelling of the proto enum interface (see NumberedEnum).
package unnamed;

public interface ProtoEnum extends NumberedEnum {
}
