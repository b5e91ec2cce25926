// Stands in for a protobuf-lite style runtime: the extendable message builder (see fjw).
package unnamed;

public class CustomBuilder<M extends AbstractMessage> extends fjy<M> {
  public CustomBuilder(M defaultInstance) {
    super(defaultInstance);
  }
}
