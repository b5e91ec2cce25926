// Stand-in for the APK-expansion zip reader's entry: where one file's bytes lie in its zip.
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public final class ZipEntry {
    public final File zipFile;
    public final String name;
    public final int method;
    public final long offset;
    public final long compressedLength;
    public final long length;

    ZipEntry(File zipFile, String name, int method, long offset, long compressedLength, long length) {
        this.zipFile = zipFile;
        this.name = name;
        this.method = method;
        this.offset = offset;
        this.compressedLength = compressedLength;
        this.length = length;
    }

    /** A descriptor of the entry's bytes; only stored (uncompressed) entries have one. */
    public AssetFileDescriptor getAssetFileDescriptor() {
        if (method != 0) {
            return null;
        }
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(zipFile, ParcelFileDescriptor.MODE_READ_ONLY);
            return new AssetFileDescriptor(fd, offset, length);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
