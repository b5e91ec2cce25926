// Stand-in for the mobile file-storage library's opener: opens a resolved file as some stream or object.
package unnamed;

import java.io.IOException;

public interface FileOpener {
    Object open(PreviewPackStrings file) throws IOException;
}
