// Stands in for a protobuf-lite style runtime: the byte string under its most used name (see fir).
package unnamed;

public final class Blob extends ByteBlob {
  Blob(byte[] bytes) {
    super(bytes);
  }
}
