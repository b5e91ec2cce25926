// Stand-in for the download library's file locations.
package unnamed;

import java.io.File;

public interface PackFileLocator {
    File fileFor(FileKey key);
}
