// Stand-in for the support library's RecyclerView.RecycledViewPool.ScrapData (the pooled holders of one view type).
package unnamed;

import java.util.ArrayList;

public final class ko {
    public final ArrayList a = new ArrayList();
}
