// Stands in for a protobuf-lite style runtime: another spelling of the extendable builder (see fjw).
package unnamed;

public class ExtendableProtoBuilder<M extends AbstractMessage> extends ExtensionBuilder<M> {
  public ExtendableProtoBuilder(M defaultInstance) {
    super(defaultInstance);
  }
}
