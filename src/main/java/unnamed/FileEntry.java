package unnamed;

import java.io.File;

/** A file whose size and attributes are read on demand. */
public class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    public long getSize() {
        return file.length();
    }

    public FileAttributes getAttributes() {
        return new FileAttributes(file);
    }
}
