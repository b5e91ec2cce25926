// Stands in for a protobuf-lite style runtime: another spelling of the byte string (see fir).
package unnamed;

public abstract class ByteString extends fir {
  ByteString(byte[] bytes) {
    super(bytes);
  }
}
