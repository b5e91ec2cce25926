package unnamed;

public final class Releasable implements ReleaseHandle {
    protected Releasable(ReleasableOwner stateViewHolder) {
        owner = stateViewHolder;
        active = false;
    }
  final ReleasableOwner owner;
  int index;
  private boolean active;
  @Override
  public final void suspend() {
    active = true;
  }
  @Override
  public final void release() {
    // After suspend() and until reset(), release does nothing, and the owner's pending animation
    // and index stay as they were.
    if (active)return;;
    owner.pendingAnimation = null;
    ReleasableOwner.access$000(owner, index);
  }
  @Override
  public final void reset() {
    ReleasableOwner.access$100(owner);
    active = false;
  }
  public final void set(ObjectHolder animation, int itemType) {
    owner.pendingAnimation = animation;
    index = itemType;
  }
}
