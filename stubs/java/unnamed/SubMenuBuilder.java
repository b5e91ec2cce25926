// Stand-in for the appcompat library's SubMenuBuilder: the menu of one item, shown in its own popup.
package unnamed;

import android.content.Context;
import android.widget.PopupMenu;

public class SubMenuBuilder extends MenuBuilder {
    /** The item that opens this submenu. */
    public final fh item;

    public SubMenuBuilder(Context context, PopupMenu popup, fh item) {
        super(context, popup);
        this.item = item;
    }
}
