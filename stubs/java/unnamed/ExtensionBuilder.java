// Stands in for a protobuf-lite style runtime: another spelling of the extendable builder (see fjw).
package unnamed;

public class ExtensionBuilder<M extends AbstractMessage> extends ExtendableBuilder<M> {
  public ExtensionBuilder(M defaultInstance) {
    super(defaultInstance);
  }
}
