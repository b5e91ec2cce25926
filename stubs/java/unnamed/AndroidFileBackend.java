// Stand-in for a file storage library's "android" backend: android:/path names a file under the app's files.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AndroidFileBackend implements StorageBackend {
    private final Context context;

    public AndroidFileBackend(ObjectHolder contextHolder, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.context = (Context) contextHolder.value;
    }

    private File file(Uri uri) {
        return new File(context.getFilesDir(), uri.getPath() == null ? "" : uri.getPath());
    }

    @Override
    public String name() {
        return "android";
    }

    @Override
    public InputStream openForRead(Uri uri) throws IOException {
        return new FileInputStream(file(uri));
    }

    @Override
    public OutputStream openForWrite(Uri uri) throws IOException {
        File target = file(uri);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new FileOutputStream(target);
    }

    @Override
    public boolean exists(Uri uri) {
        return file(uri).exists();
    }

    @Override
    public void rename(Uri from, Uri to) throws IOException {
        if (!file(from).renameTo(file(to))) {
            throw new IOException("Cannot rename " + from + " to " + to);
        }
    }

    @Override
    public boolean deleteFile(Uri uri) {
        return file(uri).delete();
    }
}
