// Stands in for a protobuf-lite style runtime: another spelling of the extension registry (see ExtensionRegistryLite).
package unnamed;

public class ExtensionLookup extends ProtoExtensionRegistry {
  public ExtensionLookup(Object unused) {
    super(unused);
  }
}
