// Stands in for a protobuf-lite style runtime: the per-type operations on messages.
package unnamed;

import java.io.IOException;

/**
 * Reads, freezes and hashes messages of one type through the runtime's generic field access; no
 * field table is rebuilt. Spelling: ProtoSchema (the one handed out).
 */
public class Schema {
  Schema() {
  }

  /** Reads one message from {@code reader} and merges its fields into the mutable {@code message}. */
  public void mergeFrom(AbstractMessage message, CodedInputStreamReader reader, Object registry) throws IOException {
    AbstractMessage read = AbstractMessage.read(message, reader.input.input);
    AbstractMessage.mergeFields(message, read);
  }

  public void makeImmutable(AbstractMessage message) {
    message.makeImmutable();
  }

  public boolean equals(AbstractMessage a, AbstractMessage b) {
    return a.equals(b);
  }

  public int getSerializedSize(AbstractMessage message) {
    return message.getSerializedSize();
  }

  public int hashOf(AbstractMessage message) {
    return message.hashCode();
  }

  public int hash(AbstractMessage message) {
    return hashOf(message);
  }

  public int hashCode(AbstractMessage message) {
    return hashOf(message);
  }
}
