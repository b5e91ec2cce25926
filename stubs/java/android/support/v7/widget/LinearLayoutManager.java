// Stand-in for the support library's LinearLayoutManager: a vertical list, which GridLayoutManager splits into spans.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;

import unnamed.LayoutManager;
import unnamed.SavedState;

public class LinearLayoutManager extends LayoutManager {
    public int mPendingScrollPosition = -1;
    public int mPendingScrollPositionOffset = Integer.MIN_VALUE;
    /** A restored state whose anchor position (its state field) is scrolled to at the next layout. */
    public SavedState mPendingSavedState;
    private int[] lefts = new int[0];
    private int[] tops = new int[0];

    public LinearLayoutManager() {
    }

    public LinearLayoutManager(Context context) {
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    @Override
    public int measureRows(int width) {
        RecyclerView rv = recyclerView;
        int count = rv.getChildCount();
        lefts = new int[count];
        tops = new int[count];
        int spans = spanCount();
        int inner = Math.max(0, width - rv.getPaddingLeft() - rv.getPaddingRight());
        int column = 0;
        int rowTop = rv.getPaddingTop();
        int rowHeight = 0;
        Rect insets = new Rect();
        for (int i = 0; i < count; i++) {
            View child = rv.getChildAt(i);
            int span = Math.max(1, Math.min(spans, spanSize(i)));
            if (column + span > spans) {
                rowTop += rowHeight;
                rowHeight = 0;
                column = 0;
            }
            int cellLeft = rv.getPaddingLeft() + inner * column / spans;
            int cellWidth = inner * (column + span) / spans - inner * column / spans;
            rv.decorationInsets(child, insets);
            int available = Math.max(0, cellWidth - insets.left - insets.right);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int widthSpec = lp.width >= 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(available,
                            lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            int heightSpec = lp.height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
            lefts[i] = cellLeft + insets.left + Math.max(0, (available - child.getMeasuredWidth()) / 2);
            tops[i] = rowTop + insets.top;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + insets.top + insets.bottom);
            column += span;
        }
        return rowTop + rowHeight + rv.getPaddingBottom();
    }

    @Override
    public void layoutRows(int scrollOffset) {
        RecyclerView rv = recyclerView;
        for (int i = 0; i < rv.getChildCount() && i < tops.length; i++) {
            View child = rv.getChildAt(i);
            int top = tops[i] - scrollOffset;
            child.layout(lefts[i], top, lefts[i] + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public int takePendingScroll() {
        if (mPendingSavedState != null) {
            if (mPendingSavedState.state >= 0) {
                mPendingScrollPosition = mPendingSavedState.state;
                mPendingScrollPositionOffset = Integer.MIN_VALUE;
            }
            mPendingSavedState = null;
        }
        int position = mPendingScrollPosition;
        if (position < 0 || position >= tops.length) {
            return -1;
        }
        int offset = mPendingScrollPositionOffset == Integer.MIN_VALUE ? 0 : mPendingScrollPositionOffset;
        mPendingScrollPosition = -1;
        mPendingScrollPositionOffset = Integer.MIN_VALUE;
        return Math.max(0, tops[position] - recyclerView.getPaddingTop() - offset);
    }

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollPositionOffset = Integer.MIN_VALUE;
        requestLayout();
    }

    /**
     * The first child between from and to (exclusive) that lies fully (completelyVisible) or
     * partly inside the list; with acceptPartial a partly visible one is the fallback.
     */
    public final View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartial) {
        RecyclerView rv = recyclerView;
        if (rv == null) {
            return null;
        }
        int start = rv.getPaddingTop();
        int end = rv.getHeight() - rv.getPaddingBottom();
        int step = toIndex > fromIndex ? 1 : -1;
        View partial = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = rv.getChildAt(i);
            if (child == null) {
                continue;
            }
            int top = child.getTop();
            int bottom = child.getBottom();
            boolean inside = top >= start && bottom <= end;
            boolean overlaps = top < end && bottom > start;
            if (completelyVisible ? inside : overlaps) {
                return child;
            }
            if (acceptPartial && overlaps && partial == null) {
                partial = child;
            }
        }
        return partial;
    }

    /** findFirstVisibleItemPosition. */
    public final int I() {
        View child = findOneVisibleChild(0, getChildCount(), false, true);
        return child == null ? -1 : ba(child);
    }

    public final int findFirstVisibleItemPosition() {
        return I();
    }

    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.state = I();
        return state;
    }

    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            mPendingSavedState = (SavedState) state;
            requestLayout();
        }
    }
}
