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

    /** The file for reading, or null when it cannot be opened. */
    public ParcelFileDescriptor openFileDescriptor(Uri uri) {
        try {
            return context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
