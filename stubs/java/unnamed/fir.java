// Stands in for a protobuf-lite style runtime: an immutable byte string, root of its spellings.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Immutable bytes. The spellings form one chain (fir, ByteString, ByteSequence, ProtoBytes, ByteBlob,
 * Blob) and the runtime makes only Blob, which answers to every name.
 */
public abstract class fir implements Serializable {
  public static final Blob EMPTY = new Blob(new byte[0]);
  public static final Blob b = EMPTY;
  public static final Blob EMPTY_BLOB = EMPTY;

  final byte[] bytes;

  fir(byte[] bytes) {
    this.bytes = bytes;
  }

  public static Blob copyFrom(java.nio.ByteBuffer buffer) {
    byte[] data = new byte[buffer.remaining()];
    buffer.duplicate().get(data);
    return copyFrom(data);
  }

  public static Blob copyFrom(byte[] data) {
    return new Blob(data.clone());
  }

  public static Blob copyFrom(byte[] data, int offset, int length) {
    return new Blob(Arrays.copyOfRange(data, offset, offset + length));
  }

  public static Blob copyFromUtf8(String text) {
    return new Blob(text.getBytes(StandardCharsets.UTF_8));
  }

  public static Blob readFrom(InputStream input) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = input.read(buffer)) != -1; ) {
      out.write(buffer, 0, n);
    }
    return new Blob(out.toByteArray());
  }

  public final byte[] toByteArray() {
    return bytes.clone();
  }

  public final byte[] getBytes() {
    return toByteArray();
  }

  public final int size() {
    return bytes.length;
  }

  public final boolean isEmpty() {
    return bytes.length == 0;
  }

  public final byte byteAt(int index) {
    return bytes[index];
  }

  public final String toStringUtf8() {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public final InputStream newInputStream() {
    return new ByteArrayInputStream(bytes);
  }

  public final CodedInputStream newCodedInput() {
    return CodedInputStream.newInstance(bytes, 0, bytes.length);
  }

  public final CodedInputStream l() {
    return newCodedInput();
  }

  public final CodedInputStream newInput() {
    return newCodedInput();
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof fir && Arrays.equals(bytes, ((fir) other).bytes);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    return "<ByteString size=" + bytes.length + ">";
  }
}
