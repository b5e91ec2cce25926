// Stands in for a protobuf-lite style runtime: another spelling of the byte string (see fir).
package unnamed;

public abstract class ByteSequence extends ByteString {
  ByteSequence(byte[] bytes) {
    super(bytes);
  }
}
