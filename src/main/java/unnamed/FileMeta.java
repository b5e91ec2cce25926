package unnamed;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Size and MD5 digest of a stored object, as the storage service reports them. */
public final class FileMeta {
    public final int size;
    public final byte[] md5;

    public FileMeta(int size, byte[] md5) {
        this.size = size;
        this.md5 = md5;
    }

    /** The metadata of a whole FlatBuffers file. */
    public static FileMeta fromBuffer(CatalogEntry entry) {
        return fromBytes(entry.buffer.array());
    }

    public static FileMeta fromBytes(byte[] bytes) {
        try {
            return new FileMeta(bytes.length, MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FileMeta && ((FileMeta) obj).size == size
                && Arrays.equals(((FileMeta) obj).md5, md5);
    }

    @Override
    public int hashCode() {
        return size * 31 + Arrays.hashCode(md5);
    }

    @Override
    public String toString() {
        return "FileMeta{size=" + size + ", md5Hash=" + Base64.encodeToString(md5, Base64.NO_WRAP) + "}";
    }
}
