// Stand-in for the appcompat library's MenuBuilder: a popup's menu items, kept in the framework's menu of the
// PopupMenu that shows them.
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

public class MenuBuilder {
    public final Context context;
    /** The framework popup whose menu holds the items. */
    final PopupMenu popup;
    final Menu base;
    /** Shows the items' icons in the overflow list. */
    public boolean overflowEnabled;

    public MenuBuilder(Context context, PopupMenu popup) {
        this.context = context;
        this.popup = popup;
        this.base = popup.getMenu();
    }

    public final MenuItem findItem(int id) {
        return base.findItem(id);
    }

    public final void removeItem(int id) {
        base.removeItem(id);
    }

    public final int size() {
        return base.size();
    }

    public final MenuItem getItem(int index) {
        return base.getItem(index);
    }

    public final boolean hasVisibleItems() {
        return base.hasVisibleItems();
    }

    public final void close() {
        popup.dismiss();
    }
}
