// Stands in for a protobuf-lite style runtime: another spelling of the enum value map (see fkg).
package unnamed;

public interface EnumValueMap extends fkg {
}
