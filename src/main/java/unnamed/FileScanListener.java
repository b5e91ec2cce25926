/*
 * Receives the media scanner's completion callback for one file and completes the TaskFuture with
 * the scanned URI. copyToCameraDirectory blocks on that future and then stores the URI as the last
 * thumbnail.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class FileScanListener implements MediaScannerConnection.OnScanCompletedListener {
  public final File file;
  public final TaskFuture uriFuture;

  public FileScanListener(File file, TaskFuture uriFuture) {
    this.file = file;
    this.uriFuture = uriFuture;
  }

  @Override
  public final void onScanCompleted(String string, Uri uri) {
    File localFile = this.file;
    TaskFuture localUriFuture = this.uriFuture;
    int localInt = MediaUtil.zero;
    localFile.getAbsolutePath();
    String.valueOf(uri);
    localUriFuture.set(uri);
  }
}
