// Stand-in for the protobuf-lite runtime's field set codec: sizes and writes one field by its kind.
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class FieldCodec {
    private FieldCodec() {
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    private static int lengthDelimitedSize(int length) {
        return varintSize(length) + length;
    }

    /** The tag plus the value's bytes. */
    public static int computeElementSize(FieldKind kind, int number, Object value) {
        return varintSize(number << 3) + computeValueSize(kind, value);
    }

    private static int computeValueSize(FieldKind kind, Object value) {
        switch (kind) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 4;
            case BOOL:
                return 1;
            case INT64:
            case UINT64:
                return varintSize((Long) value);
            case SINT64: {
                long v = (Long) value;
                return varintSize((v << 1) ^ (v >> 63));
            }
            case INT32:
                return varintSize(((Integer) value).longValue());
            case ENUM:
                return varintSize((long) (value instanceof NumberedEnum ? ((NumberedEnum) value).getNumber() : (Integer) value));
            case UINT32:
                return varintSize(((Integer) value) & 0xFFFFFFFFL);
            case SINT32: {
                int v = (Integer) value;
                return varintSize(((v << 1) ^ (v >> 31)) & 0xFFFFFFFFL);
            }
            case STRING:
                return lengthDelimitedSize(((String) value).getBytes(StandardCharsets.UTF_8).length);
            case BYTES:
                return lengthDelimitedSize(((Blob) value).size());
            default:
                return lengthDelimitedSize(((ConfigSupplier) value).toByteArray().length);
        }
    }

    public static void writeElement(CodedOutput output, FieldKind kind, int number, Object value) throws IOException {
        switch (kind) {
            case DOUBLE:
                output.writeDouble(number, (Double) value);
                return;
            case FLOAT:
                output.writeFloat(number, (Float) value);
                return;
            case INT64:
            case UINT64:
                output.writeUInt64(number, (Long) value);
                return;
            case SINT64:
                output.writeSInt64(number, (Long) value);
                return;
            case FIXED64:
            case SFIXED64:
                output.writeFixed64(number, (Long) value);
                return;
            case INT32:
                output.writeInt32(number, (Integer) value);
                return;
            case ENUM:
                output.writeInt32(number, value instanceof NumberedEnum ? ((NumberedEnum) value).getNumber() : (Integer) value);
                return;
            case UINT32:
                output.writeUInt32(number, (Integer) value);
                return;
            case SINT32:
                output.writeSInt32(number, (Integer) value);
                return;
            case FIXED32:
            case SFIXED32:
                output.writeFixed32(number, (Integer) value);
                return;
            case BOOL:
                output.writeBool(number, (Boolean) value);
                return;
            case STRING:
                output.writeString(number, (String) value);
                return;
            case BYTES:
                output.writeBytes(number, (Blob) value);
                return;
            default:
                output.writeTag(number, 2);
                output.writeRawBytes(((ConfigSupplier) value).toByteArray());
        }
    }
}
