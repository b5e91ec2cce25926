/*
 * Drives a bottom sheet inside a CoordinatorLayout. Layout works out the collapsed and expanded
 * offsets from the parent height, the peek ratio, the display cutout and the maximum height, then
 * positions the child by the current state. Touch events go through onInterceptTouchEvent and then
 * onTouchEvent into a shared DragHelper, whose callback is built around this behavior.
 * Programmatic moves go through startSettling, which marks the sheet as settling and posts a
 * SettleRunnable carrying the target state. setState also toggles accessibility of sibling views
 * and runs stateChangeRunnable when draggability flips.
 */
package com.google.vr.apps.ornament.app.ui.browser;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.BrowserSheetDragCallback;
import unnamed.ChipAttrIds;
import unnamed.CoordinatorBehavior;
import unnamed.CoordinatorLayoutParams;
import unnamed.DragHelper;
import unnamed.DragHelperCallback;
import unnamed.Preconditions;
import unnamed.SettleRunnable;
import unnamed.ViewCompat;

public class BrowserSheetBehavior<V extends View> extends CoordinatorBehavior<V> {
    /**
     * Fraction of the parent height used as the sheet's visible height when collapsed; the
     * constructor rejects values above 1.
     */
    private final float peekRatio;
    private final int maxHeight;
    private final int peekHeight;
    private final DragHelperCallback dragCallback = new BrowserSheetDragCallback(this);
    /**
     * Top position of the expanded sheet, parentHeight minus maxHeight, recomputed on each layout.
     */
    public int expandedOffset;
    /**
     * States as read by this class: 1 collapsed, 2 settling, 3 expanded; the sheet starts
     * collapsed.
     */
    public int state = 1;
    public int parentHeight;
    public DragHelper viewDragHelper;
    public boolean touchingScrollingChild;
    /**
     * Y of the last down event; onTouchEvent compares move events against it to detect a drag
     * beyond touch slop.
     */
    private int lastTouchY;
    /**
     * Set when a gesture began outside the sheet without hitting the scrolling child, so the rest
     * of that gesture is neither intercepted nor consumed.
     */
    private boolean ignoreEvents;
    /**
     * Pointer that went down on the scrolling child, or -1 when there is none.
     */
    public int activePointerId;
    public WeakReference<View> scrollingChildRef;
    public boolean hidePending;
    public Runnable stateChangeRunnable;
    /**
     * When true, down events on the sheet are consumed without reaching the drag helper.
     */
    public boolean blockTouches = false;
    public WeakReference<V> viewRef;
    public int collapsedOffset;
    /**
     * Siblings' original accessibility importance, saved on expand and restored on collapse; null
     * while not expanded.
     */
    private Map<View, Integer> savedImportantForAccessibility;

    static {
        BrowserSheetBehavior.class.getSimpleName();
    }

    public BrowserSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index, with defaults of 304 pixels for the maximum height, 40 for
        // the peek height and 1.0 for the ratio.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ChipAttrIds.CHIP_ATTRS, 0, 0);
        this.maxHeight = a.getDimensionPixelSize(2, 304);
        this.peekHeight = a.getDimensionPixelSize(1, 40);
        this.peekRatio = a.getFloat(0, 1.0f);
        Preconditions.checkArgument(this.peekRatio <= 1.0f);
        a.recycle();
    }

    /**
     * Depth-first search that returns the first view with nested scrolling enabled, the given view
     * included, or null if none has it.
     */
    private final View findScrollingChild(View view) {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * On expand, saves each sibling's importance for accessibility and sets it to 4, which hides
     * the sibling and its descendants from accessibility services. On collapse, restores the saved
     * values and drops the map. Only siblings under a CoordinatorLayout parent are changed, and
     * the sheet itself is skipped.
     */
    private final void updateImportantForAccessibility(boolean expanded) {
        WeakReference<V> weakReference = this.viewRef;
        if (weakReference == null) {
            return;
        }
        if (((View) weakReference.get()) == null) {
            return;
        }
        ViewParent parent = ((View) this.viewRef.get()).getParent();
        if (!(parent instanceof CoordinatorLayout)) {
            return;
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
        int childCount = coordinatorLayout.getChildCount();
        if (expanded) {
            // A second expand without a collapse in between returns here, so the original values
            // are not overwritten by the hidden ones.
            if (this.savedImportantForAccessibility != null) {
                return;
            }
            this.savedImportantForAccessibility = new HashMap(childCount);
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = coordinatorLayout.getChildAt(i);
            if (childAt != this.viewRef.get()) {
                if (expanded) {
                    this.savedImportantForAccessibility.put(childAt, Integer.valueOf(childAt.getImportantForAccessibility()));
                    ViewCompat.setImportantForAccessibility(childAt, 4);
                } else {
                    Map<View, Integer> map = this.savedImportantForAccessibility;
                    if (map != null && map.containsKey(childAt)) {
                        ViewCompat.setImportantForAccessibility(childAt, this.savedImportantForAccessibility.get(childAt).intValue());
                    }
                }
            }
        }
        if (!expanded) {
            this.savedImportantForAccessibility = null;
        }
    }

    /**
     * Finds the behavior through the view's layout params, throwing IllegalArgumentException if
     * the view is not in a CoordinatorLayout or carries another behavior.
     */
    public static BrowserSheetBehavior from(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayoutParams) {
            CoordinatorBehavior<?> behavior = ((CoordinatorLayoutParams) params).behavior;
            if (behavior instanceof BrowserSheetBehavior) {
                return (BrowserSheetBehavior) behavior;
            }
            throw new IllegalArgumentException("The view is not associated with BrowserSheetBehavior");
        }
        throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }

    /**
     * Asks the drag helper to animate the sheet to top, then posts the per-frame continuation that
     * ends in the given state. Does nothing before the first layout, while viewRef is still null.
     */
    public final void startSettling(int top, int state) {
        if (viewRef == null) {
            return;
        }
        setState(2);
        View view = viewRef.get();
        if (view != null) {
            viewDragHelper.settleCapturedViewAt(view, view.getLeft(), top);
            postSettle(view, state);
        }
    }

    /**
     * Sets the settling state directly rather than through setState, so neither accessibility nor
     * stateChangeRunnable reacts here.
     */
    public final void postSettle(View view, int dstState) {
        state = 2;
        ViewCompat.postOnAnimation(view, new SettleRunnable(this, view, dstState));
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown()) {
            ignoreEvents = true;
            return false;
        }
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case 0:
                // A new gesture clears any pointer id left from the previous one before the down
                // is examined.
                resetPointerId();
                break;
        }
        if (actionMasked == 0) {
            int x = (int) event.getX();
            lastTouchY = (int) event.getY();
            View view = scrollingChildRef != null ? scrollingChildRef.get() : null;
            if (view != null && parent.isPointInChildBounds(view, x, lastTouchY)) {
                activePointerId = event.getPointerId(event.getActionIndex());
                touchingScrollingChild = true;
            }
            // The gesture is ignored when it neither started on the scrolling child nor landed
            // inside the sheet, for example a tap above a collapsed sheet.
            ignoreEvents = activePointerId == -1 && !parent.isPointInChildBounds(child, x, lastTouchY);
        } else {
            switch (actionMasked) {
                // Up (1) or cancel (3) ends the gesture; an ignored gesture is un-ignored here and
                // not intercepted, so the next gesture starts fresh.
                case 1:
                case 3:
                    touchingScrollingChild = false;
                    activePointerId = -1;
                    if (!ignoreEvents) {
                        break;
                    } else {
                        ignoreEvents = false;
                        return false;
                    }
            }
        }
        // Otherwise the drag helper decides; viewDragHelper stays null until the first layout.
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        int top;
        // Passes fitsSystemWindows down from the parent so the sheet receives the same insets.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        // The top from before the parent lays out the child is kept, so a settling or expanded
        // sheet can be put back where it was.
        top = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        // Example: parentHeight 2000 and peekRatio 0.25 give 2000 - 500 = 1500; a cutout with a
        // safe top inset of 120, larger than peekHeight 40, moves it to 1620.
        this.collapsedOffset = parentHeight - ((int) (((float) parent.getHeight()) * this.peekRatio));
        if (viewRef != null) {
            WindowInsets rootWindowInsets = viewRef.get().getRootWindowInsets();
            if (rootWindowInsets != null) {
                DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    int safeInsetTop = displayCutout.getSafeInsetTop();
                    if (safeInsetTop > this.peekHeight) {
                        this.collapsedOffset = this.collapsedOffset + safeInsetTop;
                    }
                }
            }
        }
        this.expandedOffset = this.parentHeight - this.maxHeight;
        // Collapsed (state 1) pushes the child down by the full parent height; settling and
        // expanded (2, 3) undo the parent's layout by restoring the saved top.
        int i = this.state - 1;
        switch (i) {
            case 0:
                ViewCompat.offsetTopAndBottom(child, this.parentHeight);
                break;
            case 1:
            case 2:
                ViewCompat.offsetTopAndBottom(child, top - child.getTop());
                break;
        }
        if (viewDragHelper == null) {
            viewDragHelper = DragHelper.create(parent, dragCallback);
        }
        // Both references are refreshed on every layout, so the scrolling child follows changes in
        // the sheet's hierarchy.
        viewRef = new WeakReference<>(child);
        scrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        // With blockTouches set, a down is consumed here and never reaches the drag helper.
        if (blockTouches && actionMasked == 0) {
            return true;
        }
        if (viewDragHelper != null) {
            viewDragHelper.processTouchEvent(event);
        }
        if (actionMasked == 0) {
            resetPointerId();
        }
        // A move farther than touchSlop from the down's Y captures the sheet for dragging; for
        // example lastTouchY 500, a move to 520 and a slop of 16 give 20 > 16, so the sheet is
        // captured.
        if (actionMasked == 2 && !ignoreEvents) {
            float y = Math.abs(lastTouchY - event.getY());
            DragHelper dragHelper = viewDragHelper;
            if (y > dragHelper.touchSlop) {
                dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
            }
        }
        return !ignoreEvents;
    }

    /**
     * Settles toward parentHeight, the bottom of the parent, ending collapsed; does nothing if the
     * sheet is already collapsed.
     */
    public final void collapse() {
        if (!isCollapsed()) {
            startSettling(parentHeight, 1);
        }
    }

    public final boolean isSheetExpanded() {
        return state == 3;
    }

    /**
     * Runs only after layout has set viewRef; before that, neither hidePending nor a settle
     * happens.
     */
    public final void hide() {
        if (viewRef != null) {
            hidePending = true;
            startSettling(expandedOffset, 3);
        }
    }

    public final boolean isExpanded() {
        if (state == 3) {
            return true;
        }
        return false;
    }

    public final boolean isCollapsed() {
        if (state == 1) {
            return true;
        }
        return false;
    }

    /**
     * True only while the sheet view is alive, shown and not collapsed, so a settling sheet counts
     * as draggable.
     */
    public final boolean isDraggable() {
        View view;
        return viewRef != null && (view = this.viewRef.get()) != null && view.isShown() && !isCollapsed();
    }

    private final void resetPointerId() {
        activePointerId = -1;
    }

    /**
     * Setting the same state returns early. Draggability is sampled before and after the change,
     * and stateChangeRunnable runs only when it flips; for example, collapsed to settling turns it
     * from false to true. Settling leaves sibling accessibility unchanged.
     */
    public final void setState(int state) {
        if (this.state == 0) {
            throw null;
        }
        if (this.state == state) {
            return;
        }
        boolean wasDraggable = isDraggable();
        this.state = state;
        if (isExpanded()) {
            updateImportantForAccessibility(true);
        } else if (isCollapsed()) {
            updateImportantForAccessibility(false);
        }
        if (this.stateChangeRunnable != null && isDraggable() != wasDraggable) {
            isDraggable();
            this.stateChangeRunnable.run();
        }
    }
}
