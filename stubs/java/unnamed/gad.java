// Stand-in for the support library's RecyclerView.RecycledViewPool: holders kept per view type for reuse.
package unnamed;

import android.util.SparseArray;

public final class gad {
    /** How many adapters use this pool. */
    public int a;
    /** View type to ko. */
    public final SparseArray c = new SparseArray();

    final ko scrap(int viewType) {
        ko data = (ko) c.get(viewType);
        if (data == null) {
            data = new ko();
            c.put(viewType, data);
        }
        return data;
    }

    public final void put(ViewHolder holder) {
        holder.c = -1;
        scrap(holder.viewType).a.add(holder);
    }

    /** A pooled holder of this type, or null. */
    public final ViewHolder get(int viewType) {
        ko data = (ko) c.get(viewType);
        if (data == null || data.a.isEmpty()) {
            return null;
        }
        return (ViewHolder) data.a.remove(data.a.size() - 1);
    }

    public final void clear() {
        for (int i = 0; i < c.size(); i++) {
            ((ko) c.valueAt(i)).a.clear();
        }
    }
}
