// Stand-in for Guava's ByteStreams.copy (also StreamCopier here).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoStreams {
  protected IoStreams() {}

  /** Copies every byte; returns the count. Neither stream is closed. */
  public static long copy(InputStream from, OutputStream to) throws IOException {
    byte[] buffer = new byte[8192];
    long total = 0;
    int read;
    while ((read = from.read(buffer)) != -1) {
      to.write(buffer, 0, read);
      total += read;
    }
    return total;
  }
}
