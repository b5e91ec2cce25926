/*
 * Adds labelled click and long-click actions to the shutter button's accessibility node, so
 * accessibility services offer both actions under the button's own labels.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;

public final class ShutterAccessibilityDelegate
  extends View.AccessibilityDelegate
{
  final UnifiedShutterButton button;

  public ShutterAccessibilityDelegate(UnifiedShutterButton button)
  {
    this.button = button;
  }
  
  @Override
  public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info)
  {
    super.onInitializeAccessibilityNodeInfo(host, info);
    CharSequence clickLabel = button.getResources().getText(2132017224);
    // 16 and 32 are AccessibilityNodeInfo's click and long-click action ids, and both labels come
    // from the button's resources.
    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, clickLabel));
    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(32, button.getResources().getText(2132017218)));
    // Marks the node long-clickable so the long-click action is offered.
    info.setLongClickable(true);
  }
}
