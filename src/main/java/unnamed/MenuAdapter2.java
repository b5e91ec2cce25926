/*
 * Adapts a menu's item list to a ListView. It takes its items from menu.e() or menu.f(), depending
 * on fromOverflow, and hides one item whose position refreshSelection finds. getCount and getItem
 * both apply the same skip, so positions shown to the list stay continuous. The constructor and
 * notifyDataSetChanged recompute the skip before the list reads the data again.
 */
package unnamed;

import android.support.v7.view.menu.ListMenuItemView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class MenuAdapter2 extends BaseAdapter {
    public final ff menu;
    public boolean expanded;
    private final LayoutInflater inflater;
    private final int itemLayout;
    /**
     * Index in menu.e() of the hidden item, or -1 when none is hidden.
     */
    private int skipIndex = -1;
    private final boolean fromOverflow;

    public MenuAdapter2(ff menu, LayoutInflater inflater, boolean fromOverflow, int itemLayout) {
        this.fromOverflow = fromOverflow;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        refreshSelection();
    }

    @Override
    public final fh getItem(int i) {
        ArrayList arrayList;
        if (this.fromOverflow) {
            arrayList = this.menu.e();
        } else {
            arrayList = this.menu.f();
        }
        // Positions at or past the hidden index shift up by one. With skipIndex = 2, position 1
        // reads index 1 and position 2 reads index 3.
        i = (this.skipIndex < 0 || i < this.skipIndex) ? i : i + 1;
        return (fh) arrayList.get(i);
    }

    final void refreshSelection() {
        ff menu = this.menu;
        // The hidden item is found by identity (==), not by equals. If menu.h is null or absent
        // from the list, nothing is hidden.
        fh selected = menu.h;
        if (selected != null) {
            ArrayList items = menu.e();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((fh) items.get(i)) == selected) {
                    this.skipIndex = i;
                    return;
                }
            }
        }
        this.skipIndex = -1;
    }

    @Override
    public final int getCount() {
        ArrayList items;
        if (this.fromOverflow) {
            items = this.menu.e();
        } else {
            items = this.menu.f();
        }
        if (this.skipIndex < 0) {
            return items.size();
        }
        // One fewer than the list size, to match the shift in getItem.
        return items.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        int groupId = getItem(i).b;
        int previous = i - 1;
        // The first row compares against its own group, so no divider is ever shown above position
        // 0.
        int previousGroupId = previous >= 0 ? getItem(previous).b : groupId;
        // The inflated layout must be both a ListMenuItemView and an ft, or these casts throw
        // ClassCastException.
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        // A divider is shown between items of different groups.
        boolean showDivider = this.menu.w() && groupId != previousGroupId;
        ImageView imageView = listMenuItemView.b;
        if (imageView != null) {
            imageView.setVisibility(listMenuItemView.d || !showDivider ? View.GONE : View.VISIBLE);
        }
        ft itemView = (ft) view;
        if (this.expanded) {
            listMenuItemView.e = true;
            listMenuItemView.c = true;
        }
        itemView.f(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The skip index must be recomputed before the observers are told, because they call
        // getCount and getItem right away.
        refreshSelection();
        super.notifyDataSetChanged();
    }
}
