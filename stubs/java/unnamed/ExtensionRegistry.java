// Stands in for a protobuf-lite style runtime: another spelling of the extension registry (see ExtensionRegistryLite).
package unnamed;

public class ExtensionRegistry extends fjq {
  public ExtensionRegistry(Object unused) {
    super(unused);
  }
}
