// Stand-in for the protobuf-lite runtime's coded output stream: writes fields in the wire format to a byte buffer.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class CodedOutput {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /** The field writer that nested bodies are written through. */
    public Holder5 writer;

    public final byte[] toByteArray() {
        return out.toByteArray();
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public final void writeRawVarint32(int value) {
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public final void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public final void writeRawFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            out.write((value >> (8 * i)) & 0xFF);
        }
    }

    public final void writeRawFixed64(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }

    public final void writeRawBytes(byte[] bytes) {
        writeRawVarint32(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // Negative int32 values are sign-extended to ten bytes, as the wire format asks.
        writeRawVarint64(value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeRawFixed32(value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeRawFixed64(value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        writeRawBytes(value.getBytes(StandardCharsets.UTF_8));
    }

    public final void writeBytes(int fieldNumber, Blob value) throws IOException {
        writeTag(fieldNumber, 2);
        writeRawBytes(value.toByteArray());
    }

    /** A message body is written through its schema into a buffer, then length-delimited. */
    public final void writeMessage(int fieldNumber, ConfigSupplier message, MessageSchema schema) throws IOException {
        CodedOutput body = new CodedOutput();
        body.writer = new Holder5(body);
        schema.writeTo(message, body.writer);
        writeTag(fieldNumber, 2);
        writeRawBytes(body.toByteArray());
    }

    /** A message-set item: group 1 holding the type id (field 2) and the message (field 3). */
    public final void writeMessageSetItem(int fieldNumber, ConfigSupplier message) throws IOException {
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeTag(3, 2);
        writeRawBytes(message.toByteArray());
        writeTag(1, 4);
    }

    public final void writeBytesSetItem(int fieldNumber, Blob value) throws IOException {
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeBytes(3, value);
        writeTag(1, 4);
    }
}
