/*
 * When an animation ends, reads the owner's current chip under ChipManager.LOCK and, if one is
 * set, removes it; removeChip is called after the lock is released.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class PendingAnimationListener extends AnimatorListenerAdapter {
  final ChipManager owner;

  public PendingAnimationListener(ChipManager owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    ChipRequest currentChip;
    synchronized(ChipManager.LOCK) {
      currentChip = owner.currentChip;
    }

    if (currentChip != null) {
      owner.removeChip(currentChip);
    }
  }
}
