// Stand-in for a hashing library's 64-bit hash of a string (the first eight bytes, little-endian, of the
// SHA-256 of its UTF-16LE chars).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceHash {
    private static final DeviceHash INSTANCE = new DeviceHash();

    /** A computed hash. */
    public static final class Code {
        private final byte[] bytes;

        Code(byte[] bytes) {
            this.bytes = bytes;
        }

        public long toLong() {
            return ByteBuffer.wrap(bytes, 0, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
        }
    }

    public static DeviceHash instance() {
        return INSTANCE;
    }

    public Code hash(String value) {
        try {
            return new Code(MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_16LE)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
