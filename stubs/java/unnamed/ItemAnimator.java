// Stand-in for the support library's DefaultItemAnimator (the lists and calls that the app's inlined code uses).
package unnamed;

import java.util.ArrayList;

public class ItemAnimator {
    /** Pending move-in-place holders. */
    public final ArrayList a = new ArrayList();
    /** Pending additions. */
    public final ArrayList b = new ArrayList();
    /** Batches of moves, changes and additions waiting for their runnables. */
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    /** Holders whose move, change or addition animation runs. */
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList addAnimations = new ArrayList();

    /** Whether any animation is pending or running. */
    public boolean isRunning() {
        return !a.isEmpty() || !b.isEmpty() || !movesList.isEmpty() || !changesList.isEmpty()
                || !additionsList.isEmpty() || !moveAnimations.isEmpty() || !changeAnimations.isEmpty()
                || !addAnimations.isEmpty();
    }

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
