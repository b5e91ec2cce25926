// Stand-in for a proto data store kept in one file (file storage is the app's ResourceHub).
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class FileDataStore {
    /** Reads and writes the data file. */
    public interface Codec {
        Object read(Uri uri) throws IOException;

        void write(Uri uri, Object data) throws IOException;
    }

    public final Object lock = new Object();
    public final ListenableFuture uriFuture;
    public final ResourceHub fileStorage;
    private final Codec codec;
    public ListenableFuture dataFuture;

    public FileDataStore(ListenableFuture uriFuture, ResourceHub fileStorage, Codec codec) {
        this.uriFuture = uriFuture;
        this.fileStorage = fileStorage;
        this.codec = codec;
    }

    public Object readData(Uri uri) throws IOException {
        return codec.read(uri);
    }

    public void writeData(Uri uri, Object data) throws IOException {
        codec.write(uri, data);
    }

    public ListenableFuture getData() {
        synchronized (lock) {
            return dataFuture;
        }
    }
}
