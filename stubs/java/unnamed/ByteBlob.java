// Stands in for a protobuf-lite style runtime: another spelling of the byte string (see fir).
package unnamed;

public abstract class ByteBlob extends ProtoBytes {
  ByteBlob(byte[] bytes) {
    super(bytes);
  }
}
