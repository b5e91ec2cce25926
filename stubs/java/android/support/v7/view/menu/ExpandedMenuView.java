// Stand-in for the appcompat library's ExpandedMenuView: the list of a menu's items.
package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandedMenuView extends ListView {
    public ExpandedMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
