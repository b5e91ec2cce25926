// Stand-in for the APK-expansion zip reader's opener of the expansion (OBB) files.
package unnamed;

import java.io.IOException;

public final class ApkArchiveOpener {
    private ApkArchiveOpener() {}

    /** The given zip files as one archive, or null when none is given. */
    public static ZipArchive open(String[] paths) throws IOException {
        return paths.length == 0 ? null : new ZipArchive(paths);
    }
}
