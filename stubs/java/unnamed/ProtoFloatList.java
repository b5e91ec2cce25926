// Stands in for a protobuf-lite style runtime: another spelling of the repeated float field (see fki).
package unnamed;

public interface ProtoFloatList extends fki {
}
