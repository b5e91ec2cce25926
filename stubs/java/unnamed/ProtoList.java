// Stands in for a protobuf-lite style runtime: the repeated-field list under its most used name (see fkm).
package unnamed;

public interface ProtoList<E> extends fkm<E> {
}
