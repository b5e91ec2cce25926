package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the collection description files (name_desc.bin) of a pack's collections folder. */
public final class DescriptionFileFilter implements FileFilter {
    public static final DescriptionFileFilter INSTANCE = new DescriptionFileFilter();

    @Override
    public boolean accept(File file) {
        return file.isFile() && CollectionUtil.DESCRIPTION_FILE_PATTERN.matcher(file.getName()).matches();
    }
}
