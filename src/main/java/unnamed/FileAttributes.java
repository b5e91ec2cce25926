package unnamed;

import java.io.File;

/** A file's type (0 missing, 1 regular file, 2 directory) and the space it takes on disk. */
public final class FileAttributes {
    private static final long BLOCK_SIZE = 4096;
    private final File file;

    public FileAttributes(File file) {
        this.file = file;
    }

    public int getType() {
        return file.isFile() ? 1 : file.isDirectory() ? 2 : 0;
    }

    /** The length rounded up to whole disk blocks. */
    public long getAllocatedSize() {
        return (file.length() + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE;
    }
}
