// Stand-in for the appcompat library's MenuItemImpl: a menu item as the menu presenters take it.
package unnamed;

import android.view.MenuItem;

public interface MenuItem2 extends MenuItem {
}
