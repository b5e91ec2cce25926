// Stands in for a protobuf-lite style runtime: another spelling of the extension registry (see ExtensionRegistryLite).
package unnamed;

public final class ProtoRegistry extends ExtensionLookup {
  public ProtoRegistry(Object unused) {
    super(unused);
  }
}
