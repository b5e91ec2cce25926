// Stand-in for the material library's BottomSheetBehavior: a sheet child that sits expanded, collapsed to its peek
// height, or hidden, and tells its callback when that state changes.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

import unnamed.CoordinatorBehavior;
import unnamed.CoordinatorLayoutParams;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    private static final int DEFAULT_PEEK_DP = 64;

    /** The state. */
    public int j = STATE_COLLAPSED;
    /** The state callback. */
    public BottomSheetCallback o;
    /** The drag helper; none here, since the sheet moves without settling. */
    public unnamed.ys x;
    private int peekHeight = -1;
    private int parentHeight;
    private WeakReference<V> viewRef;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        String peek = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("behavior_peekHeight".equals(attrs.getAttributeName(i))) {
                    peek = attrs.getAttributeValue(i);
                }
            }
        }
        peekHeight = parseDimension(context, peek);
    }

    /** A dimension as the XML parser gives it ("64.0dip", "120px"); "auto" or none gives the default peek. */
    private static int parseDimension(Context context, String value) {
        float dp = context.getResources().getDisplayMetrics().density;
        if (value == null) {
            return (int) (DEFAULT_PEEK_DP * dp);
        }
        String[][] units = {{"dip", "" + TypedValue.COMPLEX_UNIT_DIP}, {"dp", "" + TypedValue.COMPLEX_UNIT_DIP},
            {"px", "" + TypedValue.COMPLEX_UNIT_PX}, {"sp", "" + TypedValue.COMPLEX_UNIT_SP}};
        for (String[] unit : units) {
            if (value.endsWith(unit[0])) {
                float number = Float.parseFloat(value.substring(0, value.length() - unit[0].length()));
                return (int) TypedValue.applyDimension(Integer.parseInt(unit[1]), number,
                        context.getResources().getDisplayMetrics());
            }
        }
        return (int) (DEFAULT_PEEK_DP * dp);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorBehavior<?> behavior = ((CoordinatorLayoutParams) params).behavior;
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        moveTo(j);
    }

    public int getState() {
        return j;
    }

    /** setStateInternal. */
    public void z(int state) {
        setState(state);
    }

    public void setState(int state) {
        if (state == j) {
            return;
        }
        j = state;
        moveTo(state);
        V child = viewRef == null ? null : viewRef.get();
        if (child != null && o != null) {
            o.onStateChanged(child, state);
        }
    }

    private int topFor(V child, int state) {
        switch (state) {
            case STATE_EXPANDED:
                return Math.max(0, parentHeight - child.getHeight());
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return Math.max(0, parentHeight - peekHeight);
        }
    }

    private void moveTo(int state) {
        V child = viewRef == null ? null : viewRef.get();
        if (child == null || state == STATE_DRAGGING || state == STATE_SETTLING) {
            return;
        }
        child.offsetTopAndBottom(topFor(child, state) - child.getTop());
        if (o != null) {
            int expanded = topFor(child, STATE_EXPANDED);
            int collapsed = topFor(child, STATE_COLLAPSED);
            float slide = collapsed == expanded ? 0f : (float) (collapsed - child.getTop()) / (collapsed - expanded);
            o.onSlide(child, slide);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        viewRef = new WeakReference<>(child);
        child.offsetTopAndBottom(topFor(child, j) - child.getTop());
        return true;
    }
}
