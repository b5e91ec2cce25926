/*
 * Applies the bottom system-window inset as a minimum height. Kind 0 applies it to a
 * BubbleTextPanel's spacer and also toggles the panel's divider; other kinds apply it to the given
 * view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

final class InsetsListener implements View.OnApplyWindowInsetsListener {
  final Object target;
  private final int kind;

  public InsetsListener(View view, int kind) {
    this.kind = kind;
    target = view;
  }

  public InsetsListener(BubbleTextPanel editor, int kind) {
    this.kind = kind;
    target = editor;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    switch (kind) {
      case 0:
        BubbleTextPanel editor = (BubbleTextPanel)target;
        editor.spacer.setMinimumHeight(insets.getSystemWindowInsetBottom());
        // The divider hides when the inset exceeds scaleFactor: an inset of 120 with a scaleFactor
        // of 48 hides it, and equal values keep it visible.
        editor.divider.setVisibility(insets.getSystemWindowInsetBottom() > editor.scaleFactor ? View.GONE : View.VISIBLE);
        break;
      default:
        ((View)target).setMinimumHeight(insets.getSystemWindowInsetBottom());
        break;
    }
    // The insets are returned unchanged, so dispatch continues with the full values.
    return insets;
  }
}
