// Stand-in for the download library's file sizes.
package unnamed;

import java.io.File;

public interface FileSizeProvider {
    long sizeOf(File file);
}
