/*
 * Toggles the shutter button's long-press flag on each long click, calling onHidden when the flag
 * turns on and onCollapsed when it turns off.
 */
package unnamed;

import android.view.View;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;

public final class ShutterLongClickListener
  implements View.OnLongClickListener
{
  final UnifiedShutterButton button;

  public ShutterLongClickListener(UnifiedShutterButton button)
  {
    this.button = button;
  }
  
  @Override
  public final boolean onLongClick(final View view)
  {
    if (button.longPressFired.compareAndSet(false, true))
    {
      PanelStateListener listener = button.pressListener;
      if (listener != null) {
        listener.onHidden();
      }
      return true;
    }
    // Reached only when the flag was already true, so this call clears it.
    if (button.longPressFired.compareAndSet(true, false))
    {
      PanelStateListener listener = button.pressListener;
      if (listener != null) {
        listener.onCollapsed();
      }
      return true;
    }
    // Returns false only if the flag changed between the two compareAndSet calls, which leaves the
    // click unconsumed.
    return false;
  }
}
