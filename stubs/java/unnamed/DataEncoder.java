// Stand-in for the image library's encoder of data to a file.
package unnamed;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
