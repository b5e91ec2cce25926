/*
 * Tracks the default display: any display change or setSize call sets changed, and setSize also
 * records a width and height. Nothing in this class clears changed.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

final class DisplaySizeListener implements DisplayManager.DisplayListener {
  public final Display display;
  public final Context context;
  public boolean changed = false;
  public int width;
  public int height;

  public DisplaySizeListener(Context context) {
    this.context = context;
    // The display is resolved once, at construction, through the context's WindowManager.
    display = context.getSystemService(WindowManager.class).getDefaultDisplay();
  }
  @Override
  public final void onDisplayAdded(int displayId) {
  }
  @Override
  public final void onDisplayChanged(int displayId) {
    changed = true;
  }
  @Override
  public final void onDisplayRemoved(int displayId) {
  }
  final void setSize(int width, int height) {
    this.width = width;
    this.height = height;
    changed = true;
  }
}
