/*
 * Turns a detected long press on the shutter button into one onHidden call, and only while touch
 * is enabled on the button.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;

public final class ShutterGestureListener
  extends GestureDetector.SimpleOnGestureListener
{
  final UnifiedShutterButton button;

  public ShutterGestureListener(UnifiedShutterButton button)
  {
    this.button = button;
  }
  
  @Override
  public final void onLongPress(final MotionEvent e)
  {
    UnifiedShutterButton shutterButton = this.button;
    if (!shutterButton.touchEnabled) {
      return;
    }
    // Only the press that flips longPressFired from false to true notifies the listener; later
    // presses do nothing until the flag is cleared again.
    if (shutterButton.longPressFired.compareAndSet(false, true))
    {
      PanelStateListener listener = this.button.pressListener;
      if (listener != null) {
        listener.onHidden();
      }
    }
  }
}
