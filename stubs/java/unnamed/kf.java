// Stand-in for the support library's RecyclerView.Adapter (item count a(), view type b(int), c() = notifyDataSetChanged).
package unnamed;

import android.view.ViewGroup;

public abstract class kf {
    /** Data observers: the RecyclerView that shows this adapter registers here. */
    public final Observers a = new Observers();

    /** The item count. */
    public abstract int a();

    /** The view type of an item. */
    public int b(int position) {
        return 0;
    }

    /** notifyDataSetChanged. */
    public final void c() {
        a.notifyChanged();
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /** A holder goes back to the pool. */
    public void onViewRecycled(ViewHolder holder) {
    }

    /** A holder's view leaves the list. */
    public void onViewDetachedFromWindow(ViewHolder holder) {
    }

    public final int getItemCount() {
        return a();
    }

    public final int getItemViewType(int position) {
        return b(position);
    }

    public final void notifyDataSetChanged() {
        c();
    }

    public final void notifyItemChanged(int position) {
        a.b(position);
    }

    /** Receives the adapter's change notices. */
    public abstract static class Observer {
        public abstract void onChanged();

        public abstract void onItemRangeChanged(int positionStart, int itemCount);
    }

    public static final class Observers extends android.database.Observable<Observer> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        /** notifyItemChanged. */
        public void b(int position) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(position, 1);
            }
        }
    }
}
