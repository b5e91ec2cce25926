// Stands in for a protobuf-lite style runtime: another spelling of the message base (AbstractMessage).
package unnamed;

public abstract class MessageLite<M, B> extends AbstractMessage<M, B> {
}
