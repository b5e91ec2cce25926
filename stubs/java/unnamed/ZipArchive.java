// Stand-in for the APK-expansion zip reader: the entries of one or more zip files (APK or OBB) by
// name, read from their central directories.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class ZipArchive {
    public final HashMap<String, ZipEntry> entries = new HashMap<>();

    public ZipArchive(String... paths) throws IOException {
        for (String path : paths) {
            read(new File(path));
        }
    }

    private void read(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // The end-of-central-directory record is in the last 64 KiB + 22 bytes.
            long length = in.length();
            int tail = (int) Math.min(length, 65557);
            byte[] buffer = new byte[tail];
            in.seek(length - tail);
            in.readFully(buffer);
            int end = -1;
            for (int i = tail - 22; i >= 0; i--) {
                if (le32(buffer, i) == 0x06054b50) {
                    end = i;
                    break;
                }
            }
            if (end < 0) {
                throw new IOException("Not a zip file: " + file);
            }
            int count = le16(buffer, end + 10);
            long position = le32(buffer, end + 16) & 0xffffffffL;
            byte[] header = new byte[46];
            for (int i = 0; i < count; i++) {
                in.seek(position);
                in.readFully(header);
                int method = le16(header, 10);
                long compressed = le32(header, 20) & 0xffffffffL;
                long size = le32(header, 24) & 0xffffffffL;
                int nameLength = le16(header, 28);
                int skip = le16(header, 30) + le16(header, 32);
                long local = le32(header, 42) & 0xffffffffL;
                byte[] name = new byte[nameLength];
                in.readFully(name);
                position += 46 + nameLength + skip;
                // The data follows the 30-byte local header with its own name and extra field.
                byte[] localHeader = new byte[30];
                in.seek(local);
                in.readFully(localHeader);
                long dataOffset = local + 30 + le16(localHeader, 26) + le16(localHeader, 28);
                String entryName = new String(name, StandardCharsets.UTF_8);
                entries.put(entryName, new ZipEntry(file, entryName, method, dataOffset, compressed, size));
            }
        }
    }

    private static int le16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    private static int le32(byte[] b, int i) {
        return le16(b, i) | le16(b, i + 2) << 16;
    }
}
