// Stands in for a protobuf-lite style runtime: the parser that each message type creates.
package unnamed;

import java.io.InputStream;

/** Parses messages of the type of its default instance. Spellings: fjx, DefaultInstanceBasedParser. */
public class DefaultParser<M extends AbstractMessage> implements FlagSet<M> {
  public final M defaultInstance;

  public DefaultParser(M defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public M parseFrom(byte[] data) throws ProtoParseException {
    return AbstractMessage.parseFrom(defaultInstance, data);
  }

  @Override
  public M parseFrom(InputStream input) throws ProtoParseException {
    return AbstractMessage.parseFrom(defaultInstance, input);
  }
}
