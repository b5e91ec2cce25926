// Stands in for a protobuf-lite style runtime: the input that messages are read from, root of its spellings.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Wraps the bytes of one message written by {@link AbstractMessage#toByteArray()}. The spellings form
 * one chain (fiw, CodedInput, ProtoInput, CodedInputStream); the runtime makes CodedInputStream.
 */
public abstract class fiw {
  final InputStream input;

  fiw(InputStream input) {
    this.input = input;
  }

  public static CodedInputStream newInstance(byte[] data, int offset, int length) {
    return new CodedInputStream(new ByteArrayInputStream(data, offset, length));
  }

  public static CodedInputStream newInstance(byte[] data) {
    return newInstance(data, 0, data.length);
  }

  public static CodedInputStream newInstance(InputStream input) {
    return new CodedInputStream(input);
  }

  public final void z(int tag) throws InvalidProtocolBufferException {
    checkLastTagWas(tag);
  }

  /** Whole messages are read at once, so no group end tag is ever left over. */
  public void checkLastTagWas(int tag) throws InvalidProtocolBufferException {
    if (tag != 0) {
      throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }
  }
}
