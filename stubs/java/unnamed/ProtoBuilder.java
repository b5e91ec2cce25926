// Stands in for a protobuf-lite style runtime: the message builder under its most used name; every message hands out this one (see fjw).
package unnamed;

public class ProtoBuilder<M extends AbstractMessage> extends ExtendableProtoBuilder<M> {
  public ProtoBuilder(M defaultInstance) {
    super(defaultInstance);
  }
}
