// Stand-in for a library helper that opens a content uri for reading.
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;

public final class FileDescriptorUtil {
    private FileDescriptorUtil() {
    }

    public static AssetFileDescriptor openSafely(Context context, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException("No descriptor for " + uri);
        }
        return descriptor;
    }
}
