// Stand-in for the appcompat library's PopupMenu: a menu, shown by its helper next to an anchor view; a tapped item
// goes to the callback (a PopupMenu or MenuItem click listener, or a ResultCallback3 that gets the item).
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class PopupMenuBuilder {
    public final Context context;
    public final MenuBuilder menu;
    public final PopupHandle helper;
    /** Receives the tapped item. */
    public Object callback;

    public PopupMenuBuilder(Context context, View anchor) {
        this.context = context;
        PopupMenu popup = new PopupMenu(context, anchor);
        this.menu = new MenuBuilder(context, popup);
        this.helper = new PopupHandle(context, menu, anchor, false);
        popup.setOnMenuItemClickListener(this::onItemClick);
    }

    private boolean onItemClick(MenuItem item) {
        Object listener = callback;
        if (listener instanceof PopupMenu.OnMenuItemClickListener) {
            return ((PopupMenu.OnMenuItemClickListener) listener).onMenuItemClick(item);
        }
        if (listener instanceof MenuItem.OnMenuItemClickListener) {
            return ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(item);
        }
        if (listener instanceof ResultCallback3) {
            ((ResultCallback3) listener).onResult(item);
            return true;
        }
        return false;
    }
}
