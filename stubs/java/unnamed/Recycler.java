// Stand-in for the support library's RecyclerView.Recycler: hands out holders, from the pool or new.
package unnamed;

import java.util.ArrayList;

public class Recycler {
    /** Cached holders (kept out of the pool for a quick rebind); this stand-in pools them at once. */
    public final ArrayList c = new ArrayList();
    private gad pool = new gad();

    /** getRecycledViewPool. */
    public final gad o() {
        return pool;
    }

    /** clear: the cached holders go to the pool. */
    public final void d() {
        for (int i = c.size() - 1; i >= 0; i--) {
            h(i);
        }
    }

    /** Moves cached holder i to the pool. */
    public final void h(int index) {
        pool.put((ViewHolder) c.remove(index));
    }

    /** onAdapterChanged: holders of the old adapter must not be reused. */
    public final void f(kf oldAdapter, boolean compatible) {
        d();
        if (oldAdapter != null && !compatible) {
            pool.clear();
        }
    }

    /** Ends an adapter swap; nothing is pending in this stand-in. */
    public final void e() {
    }

    /** recycleViewHolder: the holder goes back to the pool. */
    public final void l(ViewHolder holder) {
        c.remove(holder);
        if (holder.recyclable) {
            pool.put(holder);
        }
    }
}
