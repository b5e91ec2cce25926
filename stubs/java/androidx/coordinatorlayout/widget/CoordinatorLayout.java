// Stand-in for the support library's CoordinatorLayout: lays its children out by gravity and margins like a
// FrameLayout, and lets each child's Behavior (from app:layout_behavior or AttachedBehavior) lay out and take touches.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChildLayoutParams;
import unnamed.CoordinatorBehavior;
import unnamed.SystemInsets;

public class CoordinatorLayout extends ViewGroup {
    /** The last window insets. */
    public SystemInsets e;
    private View touchChild;
    private CoordinatorBehavior touchBehavior;

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A view that brings its own behavior. */
    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    public abstract static class Behavior<V extends View> extends CoordinatorBehavior<V> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public static class LayoutParams extends ChildLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
            String behaviorName = attribute(attrs, "layout_behavior");
            if (behaviorName != null) {
                setBehavior(parseBehavior(context, attrs, behaviorName));
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof unnamed.CoordinatorLayoutParams) {
                unnamed.CoordinatorLayoutParams other = (unnamed.CoordinatorLayoutParams) source;
                gravity = other.gravity;
                f = other.f;
                h = other.h;
                setBehavior(other.behavior);
            }
        }

        public void setBehavior(CoordinatorBehavior behavior) {
            if (this.behavior != behavior) {
                this.behavior = behavior;
                this.a = behavior;
                if (behavior != null) {
                    behavior.onAttachedToLayoutParams(this);
                }
            }
        }
    }

    /** The value of an attribute of any namespace, by its name. */
    static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    static CoordinatorBehavior parseBehavior(Context context, AttributeSet attrs, String name) {
        String className = name.startsWith(".") ? context.getPackageName() + name : name;
        try {
            Class<?> type = Class.forName(className, false, context.getClassLoader());
            Constructor<?> constructor = type.getConstructor(Context.class, AttributeSet.class);
            constructor.setAccessible(true);
            return (CoordinatorBehavior) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + className, e);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.behavior == null && child instanceof AttachedBehavior) {
            lp.setBehavior(((AttachedBehavior) child).getBehavior());
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        e = new SystemInsets(insets);
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int direction = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            CoordinatorBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (behavior == null || !behavior.onLayoutChild(this, child, direction)) {
                onLayoutChild(child, direction);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (behavior != null) {
                for (View dependency : a(child)) {
                    behavior.a(this, child, dependency);
                }
            }
        }
    }

    /** Lays a child out by its gravity and margins inside the padding. */
    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect container = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
        Rect out = new Rect();
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), container, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    /** onLayoutChild. */
    public final void j(View child, int layoutDirection) {
        onLayoutChild(child, layoutDirection);
    }

    /** onLayoutChild. */
    public final void b(View child, int layoutDirection) {
        onLayoutChild(child, layoutDirection);
    }

    /** getDependencies: the siblings that the child's behavior depends on. */
    @SuppressWarnings("unchecked")
    public final List<View> a(View child) {
        List<View> result = new ArrayList<>();
        CoordinatorBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
        int anchor = ((LayoutParams) child.getLayoutParams()).f;
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && ((anchor != -1 && other.getId() == anchor)
                    || (behavior != null && behavior.layoutDependsOn(this, child, other)))) {
                result.add(other);
            }
        }
        return result;
    }

    /** getDependencies. */
    public final List<View> b(View child) {
        return a(child);
    }

    public boolean isPointInChildBounds(View child, int x, int y) {
        Rect rect = new Rect();
        child.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(child, rect);
        return rect.contains(x, y);
    }

    /** isPointInChildBounds. */
    public final boolean k(View child, int x, int y) {
        return isPointInChildBounds(child, x, y);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            resetTouch();
        }
        boolean intercepted = false;
        for (int i = getChildCount() - 1; i >= 0 && !intercepted; i--) {
            View child = getChildAt(i);
            CoordinatorBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, event)) {
                touchChild = child;
                touchBehavior = behavior;
                intercepted = true;
            }
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resetTouch();
        }
        return intercepted;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (touchBehavior != null) {
            handled = touchBehavior.onTouchEvent(this, touchChild, event);
        } else {
            for (int i = getChildCount() - 1; i >= 0 && !handled; i--) {
                View child = getChildAt(i);
                CoordinatorBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
                if (behavior != null && behavior.onTouchEvent(this, child, event)) {
                    touchChild = child;
                    touchBehavior = behavior;
                    handled = true;
                }
            }
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resetTouch();
        }
        return handled || super.onTouchEvent(event);
    }

    private void resetTouch() {
        touchChild = null;
        touchBehavior = null;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
