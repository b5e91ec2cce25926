// Stand-in for the appcompat library's MenuPopupHelper (renamed): shows an ff menu's overflow items in a list
// popup at an anchor, with a gravity b.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

public class fq {
    /** The drop-down gravity. */
    public int b;
    private final Context context;
    private final ff menu;
    private final View anchor;
    private Object callback;
    private ListPopupWindow popup;

    public fq(Context context, ff menu, View anchor, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
    }

    /** setPresenterCallback. */
    public final void e(Object callback) {
        this.callback = callback;
    }

    /** show. */
    public final void f() {
        popup = new ListPopupWindow(context);
        ArrayAdapter<CharSequence> titles = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (Object item : menu.e()) {
            titles.add(((fh) item).title);
        }
        popup.setAdapter(titles);
        popup.setAnchorView(anchor);
        popup.setDropDownGravity(b);
        popup.setOnDismissListener(this::c);
        popup.show();
    }

    /** onDismiss: the popup is gone. */
    public void c() {
        popup = null;
    }
}
