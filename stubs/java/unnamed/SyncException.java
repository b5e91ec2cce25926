// Stand-in for the mobile file-storage library's failure of a file operation.
package unnamed;

import java.io.IOException;

public class SyncException extends IOException {
    public SyncException(String message) {
        super(message);
    }
}
