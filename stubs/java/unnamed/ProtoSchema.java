// Stands in for a protobuf-lite style runtime: another spelling of Schema, the one handed out.
package unnamed;

public final class ProtoSchema extends flz {
  static final ProtoSchema INSTANCE = new ProtoSchema();

  private ProtoSchema() {
  }
}
