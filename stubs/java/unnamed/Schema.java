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

  /** Messages here have no required fields. */
  public boolean isInitialized(AbstractMessage message) {
    return true;
  }

  public void makeImmutable(AbstractMessage message) {
    message.makeImmutable();
  }

  public boolean equals(AbstractMessage a, AbstractMessage b) {
    return a.equals(b);
  }

  public int getSerializedSize(Object message) {
    return ((AbstractMessage) message).getSerializedSize();
  }

  public int hashOf(Object message) {
    return message.hashCode();
  }

  public int hash(Object message) {
    return hashOf(message);
  }

  public int hashCode(Object message) {
    return hashOf(message);
  }
}
