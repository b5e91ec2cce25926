// Stands in for a protobuf-lite style runtime: another spelling of the extendable builder (see fjw).
package unnamed;

public class ExtendableBuilder<M extends AbstractMessage> extends CustomBuilder<M> {
  public ExtendableBuilder(M defaultInstance) {
    super(defaultInstance);
  }
}
