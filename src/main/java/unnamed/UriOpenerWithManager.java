package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/** Opens the model files the download service shares as content URIs. */
public final class UriOpenerWithManager {
    private final Context context;

    public UriOpenerWithManager(Context context) {
        this.context = context;
    }

    public ParcelFileDescriptor openFileDescriptor(Uri uri, String mode) throws FileNotFoundException {
        return context.getContentResolver().openFileDescriptor(uri, mode);
    }
}
