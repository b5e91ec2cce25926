// Stand-in for the appcompat library's ListMenuItemView: one row of a menu list, the item's title with an
// optional group divider above it.
package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.fh;
import unnamed.ft;

public class ListMenuItemView extends LinearLayout implements ft {
    /** The group divider. */
    public ImageView b;
    /** Forces the icon to show. */
    public boolean c;
    /** Has a list divider of its own (then the group divider stays hidden). */
    public boolean d;
    /** Keeps the icon space. */
    public boolean e;
    private final TextView title;

    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        b = new ImageView(context);
        title = new TextView(context);
        addView(b);
        addView(title);
    }

    @Override
    public void f(fh item) {
        title.setText(item.title);
        setVisibility(item.visible ? VISIBLE : GONE);
    }
}
