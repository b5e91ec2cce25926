// Stand-in for the support library's RecyclerView: creates and binds a holder for each item of its adapter, lays
// the rows out through its layout manager, scrolls vertically, and tells its scroll listeners. The renamed
// members are the ones the app's code reaches (m adapter, n layout manager, f recycler, H state...).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.ItemAnimator;
import unnamed.LayoutManager;
import unnamed.RecyclerLayoutParams;
import unnamed.ScrollCallback;
import unnamed.ViewHolder;
import unnamed.df;
import unnamed.kf;
import unnamed.kp;
import unnamed.kt;

public class RecyclerView extends ViewGroup {
    /** The adapter. */
    public kf m;
    /** The layout manager. */
    public LayoutManager n;
    /** The adapter data observer. */
    public final kf.Observer e = new DataObserver();
    /** The recycler. */
    public final kp f = new kp();
    /** Pending adapter updates. */
    public final Updates h = new Updates();
    /** The attached rows. */
    public final Children i = new Children();
    /** The layout state. */
    public final kt H = new kt();
    /** The item animator; rows change at once when it is null. */
    public ItemAnimator D;
    /** Data set changed / items invalidated since the last layout. */
    public boolean J;
    public boolean K;

    /** Attached holders, in adapter order (child i holds position i). */
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<df> decorations = new ArrayList<>();
    private final ArrayList<ScrollCallback> scrollListeners = new ArrayList<>();
    private final ArrayList<Integer> changed = new ArrayList<>();
    private final int touchSlop;
    private int contentHeight;
    private int scrollOffset;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setNestedScrollingEnabled(true);
        H.f = true;
    }

    /** getChildViewHolder: the holder of a row's view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewHolder> T f(View view) {
        if (view == null || !(view.getParent() instanceof RecyclerView)) {
            return null;
        }
        for (ViewHolder holder : ((RecyclerView) view.getParent()).holders) {
            if (holder.a == view) {
                return (T) holder;
            }
        }
        return null;
    }

    /** setLayoutManager. */
    public final void M(LayoutManager layoutManager) {
        if (n != null) {
            n.setRecyclerView(null);
        }
        n = layoutManager;
        if (layoutManager != null) {
            layoutManager.setRecyclerView(this);
        }
        requestLayout();
    }

    public final void setLayoutManager(LayoutManager layoutManager) {
        M(layoutManager);
    }

    public final kf getAdapter() {
        return m;
    }

    /** removeAndRecycleViews: every row goes back to the pool. */
    public final void K() {
        for (ViewHolder holder : holders) {
            releaseHolder(holder);
        }
        holders.clear();
        removeAllViews();
    }

    /** processDataSetCompletelyChanged: every row is bound again at the next layout. */
    public final void J(boolean dispatchItemsChanged) {
        H.f = true;
        J = true;
        for (ViewHolder holder : holders) {
            holder.d(4);
        }
    }

    /** addItemDecoration. */
    public final void ae(df decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** addOnScrollListener. */
    public final void af(ScrollCallback listener) {
        scrollListeners.add(listener);
    }

    /** setChildImportantForAccessibility. */
    public final void ab(ViewHolder holder, int importantForAccessibility) {
        holder.a.setImportantForAccessibility(importantForAccessibility);
    }

    /** Runs the item animator's pending animations on the next frame. */
    public final void I() {
        if (D != null) {
            postOnAnimation(D::runPendingAnimations);
        }
    }

    /** Keeps a holder's view attached while it animates. */
    public final void m(ViewHolder holder) {
        if (holder.a.getParent() == null) {
            addViewInLayout(holder.a, -1, generateDefaultLayoutParams(), true);
        }
    }

    /** offsetPositionRecordsForRemove: rows after the removed range move up; removed rows are invalid. */
    public final void E(int positionStart, int itemCount, boolean applyToPreLayout) {
        for (ViewHolder holder : holders) {
            if (holder.c >= positionStart + itemCount) {
                holder.i(-itemCount, applyToPreLayout);
            } else if (holder.c >= positionStart) {
                holder.d(8);
            }
        }
        H.f = true;
        requestLayout();
    }

    /** The decoration insets of a row's view. */
    public final void decorationInsets(View child, Rect out) {
        out.setEmpty();
        Rect one = new Rect();
        for (df decoration : decorations) {
            decoration.e(one, child, H);
            out.left += one.left;
            out.top += one.top;
            out.right += one.right;
            out.bottom += one.bottom;
        }
    }

    private void releaseHolder(ViewHolder holder) {
        if (m != null) {
            m.onViewDetachedFromWindow(holder);
            m.onViewRecycled(holder);
        }
        f.l(holder);
    }

    /** Creates, reuses and binds the rows so that child i shows adapter item i. */
    private void fill() {
        if (m == null) {
            if (!holders.isEmpty()) {
                K();
            }
            return;
        }
        int count = m.a();
        H.c = count;
        if (H.f || holders.size() != count) {
            for (ViewHolder holder : holders) {
                releaseHolder(holder);
            }
            holders.clear();
            removeAllViewsInLayout();
            for (int position = 0; position < count; position++) {
                int type = m.b(position);
                ViewHolder holder = f.o().get(type);
                if (holder == null) {
                    holder = m.onCreateViewHolder(this, type);
                    holder.setViewType(type);
                }
                holder.c = position;
                holder.clearFlags();
                holders.add(holder);
                ViewGroup.LayoutParams lp = holder.a.getLayoutParams();
                addViewInLayout(holder.a, -1, lp == null ? generateDefaultLayoutParams() : lp, true);
                m.onBindViewHolder(holder, position);
            }
            H.f = false;
            J = false;
            changed.clear();
        } else {
            for (Integer position : changed) {
                if (position >= 0 && position < holders.size()) {
                    m.onBindViewHolder(holders.get(position), position);
                }
            }
            changed.clear();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        fill();
        int width = MeasureSpec.getSize(widthSpec);
        contentHeight = n == null ? getPaddingTop() + getPaddingBottom() : n.measureRows(width);
        int height;
        switch (MeasureSpec.getMode(heightSpec)) {
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightSpec);
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(contentHeight, MeasureSpec.getSize(heightSpec));
                break;
            default:
                height = contentHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changedFrame, int l, int t, int r, int b) {
        if (n == null) {
            return;
        }
        int pending = n.takePendingScroll();
        if (pending >= 0) {
            scrollOffset = pending;
        }
        scrollOffset = clampScroll(scrollOffset);
        n.layoutRows(scrollOffset);
        dispatchScrolled();
    }

    private int clampScroll(int offset) {
        return Math.max(0, Math.min(offset, contentHeight - getHeight()));
    }

    private void dispatchScrolled() {
        for (int k = scrollListeners.size() - 1; k >= 0; k--) {
            scrollListeners.get(k).onScrolled(this);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        int offset = clampScroll(scrollOffset + y);
        if (offset == scrollOffset) {
            return;
        }
        int delta = scrollOffset - offset;
        scrollOffset = offset;
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).offsetTopAndBottom(delta);
        }
        dispatchScrolled();
        invalidate();
    }

    public void scrollToPosition(int position) {
        if (n instanceof LinearLayoutManager) {
            ((LinearLayoutManager) n).scrollToPosition(position);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? scrollOffset > 0 : scrollOffset < contentHeight - getHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return scrollOffset;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new RecyclerLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RecyclerLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RecyclerLayoutParams;
    }

    private final class DataObserver extends kf.Observer {
        @Override
        public void onChanged() {
            J(true);
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int k = 0; k < itemCount; k++) {
                changed.add(positionStart + k);
            }
            requestLayout();
        }
    }

    /** The adapter-update queue; this stand-in applies updates at the next layout. */
    public final class Updates {
        /** reset. */
        public void i() {
            changed.clear();
        }
    }

    /** The attached rows. */
    public final class Children {
        /** getChildCount. */
        public int c() {
            return getChildCount();
        }

        /** getChildAt. */
        public View f(int index) {
            return getChildAt(index);
        }

        /** isHidden: no row is hidden in this stand-in. */
        public boolean k(View view) {
            return false;
        }
    }
}
