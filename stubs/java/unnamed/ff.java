// Stand-in for the appcompat library's MenuBuilder (renamed): a list of items, some shown as action buttons and
// the rest in the overflow list.
package unnamed;

import java.util.ArrayList;

public class ff {
    private final ArrayList<fh> items = new ArrayList<>();
    /** The item whose action view is expanded. */
    public fh h;
    private boolean groupDividerEnabled;
    private boolean open = true;

    public final fh add(int groupId, int id, CharSequence title) {
        fh item = new fh(groupId, id, title);
        items.add(item);
        return item;
    }

    /** getNonActionItems: the visible items of the overflow list. */
    public final ArrayList e() {
        ArrayList result = new ArrayList();
        for (fh item : items) {
            if (item.visible && !item.actionButton) {
                result.add(item);
            }
        }
        return result;
    }

    /** getVisibleItems. */
    public final ArrayList f() {
        ArrayList result = new ArrayList();
        for (fh item : items) {
            if (item.visible) {
                result.add(item);
            }
        }
        return result;
    }

    /** isGroupDividerEnabled. */
    public final boolean w() {
        return groupDividerEnabled;
    }

    public final void setGroupDividerEnabled(boolean enabled) {
        groupDividerEnabled = enabled;
    }

    public final void close() {
        open = false;
    }

    public final boolean isOpen() {
        return open;
    }
}
