// Stands in for a protobuf-lite style runtime: the shared empty byte values.
package unnamed;

public final class EmptyProtoBytes {
  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
  public static final Blob EMPTY = Blob.EMPTY;

  private EmptyProtoBytes() {
  }
}
