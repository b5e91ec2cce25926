// Stands in for a protobuf-lite style runtime: another spelling of the repeated-field list (see fkm).
package unnamed;

public interface ProtobufList<E> extends ProtoList<E> {
}
