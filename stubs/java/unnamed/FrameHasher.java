// Stands in for a protobuf-lite style runtime: another spelling of Protobuf, the schema registry.
package unnamed;

public final class FrameHasher extends ProtoSchemas {
  FrameHasher() {
  }
}
