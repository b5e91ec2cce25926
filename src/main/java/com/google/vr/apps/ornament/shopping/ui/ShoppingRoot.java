package com.google.vr.apps.ornament.shopping.ui;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Root layout that intercepts all touch events unless {@link #interceptTouches} is set.
 */
public class ShoppingRoot extends CoordinatorLayout {
    @SuppressWarnings("unused")

    private static final String TAG = ShoppingRoot.class.getSimpleName();

    /**
     * While this is false, every touch stream is taken from the children.
     */
    public boolean interceptTouches = false;

    public ShoppingRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true sends the rest of the stream to this layout's own onTouchEvent and cancels it
     * for the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        String.format("onInterceptTouchEvent action=%d", event.getActionMasked());
        // Pass events to the children if set, swallow them otherwise.
        return !interceptTouches;
    }
}
