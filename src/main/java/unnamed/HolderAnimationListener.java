package unnamed;

import android.view.animation.Animation;

/** Fades out a section header's new-stickers dot: the dot is kept while it fades, then hidden. */
final class HolderAnimationListener implements Animation.AnimationListener {
    private final CategoryViewHolder holder;
    private final int kind;

    HolderAnimationListener(CategoryViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        holder.selected = true;
        holder.contentView.setHasTransientState(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        holder.hideSelection();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
