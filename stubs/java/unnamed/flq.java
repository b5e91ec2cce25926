// Stands in for a protobuf-lite style runtime: the message parser interface, root of its spellings.
package unnamed;

import java.io.InputStream;

/** Parses messages written by {@link AbstractMessage#toByteArray()}. Spellings: FlagSet, Parser, MessageParser. */
public interface flq<M> {
  M parseFrom(byte[] data) throws ProtoParseException;

  M parseFrom(InputStream input) throws ProtoParseException;

  default M parseFrom(byte[] data, Object registry) throws ProtoParseException {
    return parseFrom(data);
  }

  default M parseFrom(InputStream input, Object registry) throws ProtoParseException {
    return parseFrom(input);
  }

  default M parseFrom(Blob data) throws ProtoParseException {
    return parseFrom(data.toByteArray());
  }

  default M parsePartialFrom(byte[] data) throws ProtoParseException {
    return parseFrom(data);
  }
}
