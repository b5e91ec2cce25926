// Stands in for a protobuf-lite style runtime: another spelling of the repeated int field (see fkj).
package unnamed;

public interface IntList extends fkj {
}
