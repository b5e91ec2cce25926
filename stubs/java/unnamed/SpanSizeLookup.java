// Stand-in for the support library's GridLayoutManager.SpanSizeLookup.
package unnamed;

public abstract class SpanSizeLookup {
    /** How many of the grid's spans the item at this position takes. */
    public abstract int getSpanSize(int position);
}
