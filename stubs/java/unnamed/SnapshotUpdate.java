// Stand-in for the phenotype flag library's update of a stored snapshot with a new message.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public final class SnapshotUpdate implements FileOpener {
    public final ConfigSupplier message;
    public AnnotationBuilder[] builders;

    public SnapshotUpdate(ConfigSupplier message) {
        this.message = message;
    }

    /** Writes the message over the resolved file. */
    @Override
    public Object open(PreviewPackStrings file) throws IOException {
        try (OutputStream out = ((StorageBackend) file.directory).openForWrite((Uri) file.locale)) {
            out.write(message.toByteArray());
        }
        return null;
    }
}
