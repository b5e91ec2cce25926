// Stand-in for the support library's RecyclerView.ViewHolder (the fields and flags that the code reads).
package unnamed;

import android.view.View;

public class ViewHolder {
    /** The row's view. */
    public final View a;
    /** The row's view (the same as a). */
    public final View itemView;
    /** Adapter position, -1 while unbound. */
    public int c = -1;
    /** Accessibility state to restore when the holder is detached. */
    public int m;
    int viewType;
    int flags;
    boolean recyclable = true;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
        this.itemView = itemView;
    }

    /** The adapter position. */
    public final int a() {
        return c;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final void clearFlags() {
        flags = 0;
    }

    public final int getItemViewType() {
        return viewType;
    }

    /** setIsRecyclable. */
    public final void l(boolean recyclable) {
        this.recyclable = recyclable;
    }

    /** Invalid: bound to data that has since changed as a whole. */
    public final boolean t() {
        return (flags & 4) != 0;
    }

    /** Ignored by the layout. */
    public final boolean y() {
        return (flags & 128) != 0;
    }

    /** Adds flags (2 is "update"). */
    public final void d(int flag) {
        flags |= flag;
    }

    /** Clears the cached payloads; this stand-in keeps none. */
    public final void D() {
    }

    /** Moves the position by offset. */
    public final void i(int offset, boolean applyToPreLayout) {
        c += offset;
    }
}
