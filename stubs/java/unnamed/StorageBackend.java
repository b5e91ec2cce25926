// Stand-in for a file storage library's backend of one URI scheme.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StorageBackend {
    /** The URI scheme it serves. */
    String name();

    InputStream openForRead(Uri uri) throws IOException;

    OutputStream openForWrite(Uri uri) throws IOException;

    boolean exists(Uri uri);

    void rename(Uri from, Uri to) throws IOException;

    boolean deleteFile(Uri uri);
}
