// Stand-in for the file storage library's failure to sync a stream to disk.
package unnamed;

import java.io.IOException;

public class StreamSyncException extends IOException {
  public StreamSyncException(String message) {
    super(message);
  }
}
