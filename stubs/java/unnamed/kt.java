// Stand-in for the support library's RecyclerView.State (item count and the structure-changed flag).
package unnamed;

public class kt {
    /** The adapter's item count at the last layout. */
    public int c;
    /** The structure changed: the next layout rebuilds every row. */
    public boolean f;

    /** getItemCount. */
    public final int a() {
        return c;
    }
}
