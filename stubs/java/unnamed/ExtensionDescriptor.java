// Stands in for a protobuf-lite style runtime: another spelling of ExtensionKey, the one handed out.
package unnamed;

public final class ExtensionDescriptor extends ExtensionKey {
  ExtensionDescriptor(int number, FieldKind type, boolean repeated) {
    super(number, type, repeated);
  }
}
