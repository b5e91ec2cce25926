package unnamed;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * Prepares the shared camera folder (DCIM/Camera) that captures are copied into where the media
 * store takes no relative path; run in the background when the activity starts.
 */
public final class CaptureConfig implements Runnable {
  @Override
  public void run() {
    File cameraDirectory =
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    if (!cameraDirectory.mkdirs() && !cameraDirectory.isDirectory()) {
      Log.w("Ornament.CamCntrlMixin", "Camera directory is not available: " + cameraDirectory);
    }
  }
}
