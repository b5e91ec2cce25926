// Stand-in for the design library's ViewGroupUtils.getDescendantRect.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class DescendantRects {
    private DescendantRects() {
    }

    /** The descendant's bounds in the parent's coordinates. */
    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        parent.offsetDescendantRectToMyCoords(descendant, out);
    }
}
