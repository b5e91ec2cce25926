package unnamed;

import android.net.Uri;

import java.util.List;

/** The parts of a file resolved for the storage backends: its Uri, backend, transforms, extras. */
public final class PreviewPackStringsBuilder {
    public Uri uri;
    public Object backend;
    public List transforms;
    public List extras;
}
