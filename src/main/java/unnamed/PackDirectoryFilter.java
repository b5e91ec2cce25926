package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the folders of a preview packs' folder: each folder is one pack. */
public final class PackDirectoryFilter implements FileFilter {
    public static final PackDirectoryFilter INSTANCE = new PackDirectoryFilter();

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
