package unnamed;

import java.io.File;
import java.io.IOException;

/** Output files of a recording. */
public final class FileSources {
  private FileSources() {}

  /** The same file once its folder exists; fails when the folder can't be made. */
  public static AsyncResult wrap(AsyncResult fileFuture) {
    return FutureTransforms.transformAsync(fileFuture, (AsyncFunction) input -> {
      File folder = ((File) input).getAbsoluteFile().getParentFile();
      if (folder != null && !folder.mkdirs() && !folder.isDirectory()) {
        return CoreUtils.failedFuture(new IOException("No folder for " + input));
      }
      return CoreUtils.immediateFuture(input);
    }, DirectExecutors.DIRECT);
  }
}
