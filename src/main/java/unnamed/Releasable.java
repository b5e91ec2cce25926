/*
 * A handle that applies a stored visibility to its owner on release, after set records the pending
 * animation and the value to apply. suspend blocks release until reset, which makes the owner
 * visible and clears the block.
 */
package unnamed;

public final class Releasable implements ReleaseHandle {
    protected Releasable(ActionBarContainer stateViewHolder) {
        owner = stateViewHolder;
        active = false;
    }
  final ActionBarContainer owner;
  int index;
  private boolean active;
  @Override
  public final void suspend() {
    active = true;
  }
  @Override
  public final void release() {
    if (active)return;;
    owner.pendingAnimation = null;
    owner.setVisibilityNow(index);
  }
  @Override
  public final void reset() {
    owner.setVisibilityNow(android.view.View.VISIBLE);
    active = false;
  }
  public final void set(ObjectHolder animation, int itemType) {
    owner.pendingAnimation = animation;
    index = itemType;
  }
}
