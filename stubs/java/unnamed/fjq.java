// Stands in for a protobuf-lite style runtime: another spelling of the extension registry (see ExtensionRegistryLite).
package unnamed;

public class fjq extends ExtensionRegistryLite {
  public fjq(Object unused) {
    super(unused);
  }

  public static ProtoRegistry a() {
    return getEmptyRegistry();
  }
}
