package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Matches earlier extracted copies of one library in the library directory. */
public final class StaleLibraryFilter implements FilenameFilter {
    private final String mappedName;

    public StaleLibraryFilter(String mappedName) {
        this.mappedName = mappedName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(mappedName);
    }
}
