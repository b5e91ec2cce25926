// Stand-in for the layout solver's container: its children, minimum size and solver pass.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutContainer extends LayoutChild implements LayoutGroup {
    public final List children = new ArrayList();
    public int minWidth;
    public int minHeight;
    public int pass;
    public int graphVersion;

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void invalidateGraph() {
        graphVersion++;
    }

    @Override
    public void layout() {
        setWidth(Math.max(getWidth(), minWidth));
        setHeight(Math.max(getHeight(), minHeight));
    }
}
