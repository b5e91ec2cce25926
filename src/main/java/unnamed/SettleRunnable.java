/*
 * Drives a sheet's settle animation. Each run advances the drag helper and reposts itself on the
 * next animation frame. Once settling ends, or no helper exists, it applies the target state.
 */
package unnamed;

import android.view.View;

import com.google.vr.apps.ornament.app.ui.browser.BrowserSheetBehavior;

/** Reposts itself while the sheet is settling, then sets the sheet's target state. */
public final class SettleRunnable implements Runnable {
  private final View target;
  private final int targetState;
  final BrowserSheetBehavior sheet;

  public SettleRunnable(BrowserSheetBehavior sheet, View target, int targetState) {
    this.sheet = sheet;
    this.target = target;
    this.targetState = targetState;
  }

  @Override
  public void run() {
    if (sheet.viewDragHelper != null && sheet.viewDragHelper.continueSettling()) {
      ViewCompat.postOnAnimation(target, this);
    } else {
      sheet.setState(targetState);
    }
  }
}
