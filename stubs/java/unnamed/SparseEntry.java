// Stand-in for RecyclerView's RecycledViewPool.ScrapData: the recycled holders kept for one view type.
package unnamed;

import java.util.ArrayList;

public class SparseEntry {
    public final ArrayList scrapHeap = new ArrayList();
    public int maxScrap = 5;
}
