// Stands in for a protobuf-lite style runtime: another spelling of Protobuf, the schema registry.
package unnamed;

public class ProtoSchemas extends SchemaRegistry {
  ProtoSchemas() {
  }
}
