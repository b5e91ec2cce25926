// Stands in for a protobuf-lite style runtime: another spelling of the parser interface (see flq).
package unnamed;

public interface MessageParser<M> extends flq<M> {
  static <T extends AbstractMessage> T parseFrom(T defaultInstance, java.io.InputStream input) throws ProtoParseException {
    return AbstractMessage.parseFrom(defaultInstance, input);
  }

  static <T extends AbstractMessage> T parseFrom(T defaultInstance, byte[] data) throws ProtoParseException {
    return AbstractMessage.parseFrom(defaultInstance, data);
  }
}
