// Stands in for a protobuf-lite style runtime: another spelling of the extension registry (see ExtensionRegistryLite).
package unnamed;

public class ProtoExtensionRegistry extends ExtensionRegistry {
  public ProtoExtensionRegistry(Object unused) {
    super(unused);
  }
}
