/*
 * Turns clicks on a menu list in an adapter view into a call on the menu adapter's a field, and
 * offers static helpers to unwrap that adapter, test whether any visible item has an icon and
 * measure the widest item view. Subclasses implement the abstract setters for anchor, gravity,
 * offsets, dismiss listener and title and icon display.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

abstract class fo implements AdapterView.OnItemClickListener, fw, fs {
    public Rect g;

    // Returns the menu adapter, unwrapping it from a header view adapter if needed.
    protected static fc v(ListAdapter adapter) {
        // A HeaderViewListAdapter is unwrapped first; either way the result is cast to fc, so any
        // other adapter type throws ClassCastException.
        if(adapter instanceof HeaderViewListAdapter) {
            return (fc)(((HeaderViewListAdapter)adapter).getWrappedAdapter());
        }

        return (fc)adapter;
    }

    // Whether any visible item of the menu has an icon.
    protected static boolean w(ff menu) {
        // The loop returns true at the first item that is both visible and has an icon; hidden
        // items are skipped even when they have an icon, and an empty menu gives false.
        int size = menu.size();
        int index;
        for(index = 0; true; ++index) {
            if(index >= size) {
                return false;
            }

            MenuItem item = menu.getItem(index);
            if(!item.isVisible()) {
            }
            else if(item.getIcon() == null) {
            }
            else {
                return true;
            }
        }
    }

    // Measures the widest item view of the adapter, stopping once maxWidth is reached.
    protected static int x(ListAdapter adapter, Context context, int maxWidth) {
        int viewType;
        // Both specs use size 0 and mode 0, which is UNSPECIFIED, so each item reports its natural
        // size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int index = 0;
        View itemView = null;
        int maxMeasuredWidth = 0;
        FrameLayout parent = null;
        int currentViewType = 0;
        while(index < count) {
            // A view is passed back as convertView only while the item view type stays the same;
            // on a type change it is dropped so getView builds a fresh one.
            viewType = adapter.getItemViewType(index);
            if(viewType == currentViewType) {
                viewType = currentViewType;
            }
            else {
                itemView = null;
            }

            if(parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = adapter.getView(index, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // With maxWidth 300 and widths 120 then 310, the second item returns 300 at once; with
            // widths 120 then 200, the loop ends and returns 200.
            if(measuredWidth >= maxWidth) {
                return maxWidth;
            }

            if(measuredWidth > maxMeasuredWidth) {
                maxMeasuredWidth = measuredWidth;
            }

            ++index;
            currentViewType = viewType;
        }

        return maxMeasuredWidth;
    }

    @Override  // android.widget.AdapterView$OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter)parent.getAdapter();
        // getItem is asked of the adapter the view holds, while v unwraps it to reach the fc whose
        // a field receives the call.
        fo.v(adapter).a.A((MenuItem)adapter.getItem(position), this, (this.t() ? 0 : 4));
    }

    public fo() {
    }

    /**
     * b does nothing and g and h return false; all three are final, so subclasses cannot change
     * this.
     */
    @Override
    public final void b(Context context, ff menu) {
    }

    @Override
    public final boolean g(fh item) {
        return false;
    }

    @Override
    public final boolean h(fh item) {
        return false;
    }

    public abstract void q(boolean showTitle);

    public abstract void j(ff menu);

    public abstract void l(View anchor);

    public abstract void m(boolean forceShowIcon);

    public abstract void n(int gravity);

    public abstract void o(int horizontalOffset);

    public abstract void p(PopupWindow.OnDismissListener listener);

    public abstract void r(int verticalOffset);

    // Selects the flags for a clicked item: true passes 0, false passes 4.
    protected boolean t() {
        return true;
    }
}
