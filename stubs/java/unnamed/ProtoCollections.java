// Stands in for a protobuf-lite style runtime: another spelling of AbstractMessageLite's list helper.
package unnamed;

public final class ProtoCollections extends AbstractMessageLite {
  private ProtoCollections() {
  }
}
