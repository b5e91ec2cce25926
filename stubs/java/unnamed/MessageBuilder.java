// Stands in for a protobuf-lite style runtime: another spelling of the message builder (see fjw).
package unnamed;

public class MessageBuilder<M extends AbstractMessage> extends GeneratedMessageLite.Builder<M> {
  public MessageBuilder(M defaultInstance) {
    super(defaultInstance);
  }
}
