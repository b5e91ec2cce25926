// Stand-in for the support library's DefaultItemAnimator (the lists and calls that the app's inlined code uses).
package unnamed;

import java.util.ArrayList;

public class ItemAnimator {
    /** Pending move-in-place holders. */
    public final ArrayList a = new ArrayList();
    /** Pending additions. */
    public final ArrayList b = new ArrayList();

    /** endAnimation: the holder's view is put at rest. */
    public void g(ViewHolder holder) {
        holder.a.animate().cancel();
        holder.a.setAlpha(1f);
        holder.a.setTranslationX(0f);
        holder.a.setTranslationY(0f);
    }

    /** animateMove: the view jumps to its new place; returns whether an animation is pending. */
    public boolean h(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        g(holder);
        return false;
    }

    /** Runs the pending animations: the views come to rest at once. */
    public void runPendingAnimations() {
        for (Object holder : a) {
            g((ViewHolder) holder);
        }
        for (Object holder : b) {
            g((ViewHolder) holder);
        }
        a.clear();
        b.clear();
    }
}
