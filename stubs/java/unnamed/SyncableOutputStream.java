// Stand-in for the file storage library's output stream over a file, whose descriptor can be synced.
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;

public class SyncableOutputStream extends FilterOutputStream {
  public final FileOutputStream fileStream;

  public SyncableOutputStream(FileOutputStream fileStream) {
    super(fileStream);
    this.fileStream = fileStream;
  }
}
