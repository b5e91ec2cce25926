// Stands in for a protobuf-lite style runtime: another spelling of the message base (AbstractMessage).
package unnamed;

public abstract class MessageBase<M, B> extends AbstractMessage<M, B> {
}
