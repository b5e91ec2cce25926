/*
 * Shutter button that separates taps from long presses. dispatchTouchEvent feeds a LongPressState,
 * posting its long-press runnable after a down inside the view and cancelling it on release or
 * when the finger leaves. Taps reach performClick, which calls pressListener.onExpanded; once
 * longPressFired is set, the next event that reaches the final check produces onCollapsed.
 * startPress plays a range of the Lottie press animation and disables touch, and reset rewinds it
 * and enables touch again.
 */
package com.google.vr.apps.ornament.app.ui.camera.shutterbutton;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LongPressState;
import unnamed.LottieController;
import unnamed.LottieLoader;
import unnamed.NoOpPanelStateListener;
import unnamed.PanelStateListener;
import unnamed.ShutterAccessibilityDelegate;
import unnamed.ShutterAnimatorListener;
import unnamed.ShutterGestureListener;
import unnamed.ShutterLongClickListener;
import unnamed.ThreadChecks;
import unnamed.ThumbnailUpdater;

public class UnifiedShutterButton extends ImageView {
    private final Animator.AnimatorListener animatorListener = new ShutterAnimatorListener(this);
    public final AtomicBoolean longPressFired = new AtomicBoolean(false);
    public final LottieController pressAnimator = new LottieController();
    public Runnable pendingAction;
    public PanelStateListener pressListener = new NoOpPanelStateListener();
    /**
     * False until reset runs; while it is false, performClick does nothing and returns false.
     */
    public boolean touchEnabled = false;
    private final LongPressState longPressHelper;

    public UnifiedShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.longPressHelper = new LongPressState(new ShutterGestureListener(this));
        super.setOnLongClickListener(new ShutterLongClickListener(this));
        setClickable(true);
        // 2 is View.LAYER_TYPE_HARDWARE.
        setLayerType(2, null);
        pressAnimator.animator.addListener(this.animatorListener);
        LottieLoader.loadAsset(context, "lottie/unified_shutter.json", new ThumbnailUpdater(this, 0));
        setContentDescription(getResources().getText(2132017220));
        setAccessibilityDelegate(new ShutterAccessibilityDelegate(this));
    }

    private final void setTouchEnabled(boolean enabled) {
        if (!enabled) {
            setPressed(false);
        }
        this.touchEnabled = enabled;
    }

    public final void reset() {
        // Must run on the main thread; it clears the pending action and rewinds the animation
        // range and progress to 0 before enabling touch.
        ThreadChecks.checkMainThread();
        this.pendingAction = null;
        pressAnimator.setRange(0.0f, 0.0f);
        pressAnimator.setProgress(0.0f);
        pressAnimator.cancel();
        setTouchEnabled(true);
    }

    /**
     * Touch stays disabled until reset is called.
     */
    public final void startPress(float minFrame, float maxFrame) {
        setTouchEnabled(false);
        pressAnimator.setRange(minFrame, maxFrame);
        pressAnimator.setProgress(minFrame);
        pressAnimator.play();
    }

    public final boolean isPressAnimating() {
        float progress = this.pressAnimator.getProgress();
        // Counts as animating only while running with progress between about 0.012 and 1, so the
        // very start of the animation does not count.
        if (this.pressAnimator.isRunning() && progress >= 0.011952192f && progress <= 1.0f) {
            return true;
        }
        return false;
    }

    public final boolean dispatchTouchEvent(MotionEvent event) {
        boolean eventOutsideBounds = false;
        int width = getWidth();
        int height = getHeight();
        // Coordinates are view-local, so an x equal to the width is already outside.
        if (event.getX() < 0.0f || event.getY() < 0.0f || event.getX() >= ((float) width) || event.getY() >= ((float) height)) {
            eventOutsideBounds = true;
        }
        // Pointer down (5), pointer up (6) and move (2) inside the view are passed on at once,
        // skipping the long-press bookkeeping and the longPressFired check.
        if (event.getActionMasked() == 5 || event.getActionMasked() == 6 || event.getActionMasked() == 2) {
            if (!eventOutsideBounds) {
                return super.dispatchTouchEvent(event);
            }
            // Cancels any pending long press.
            LongPressState longPressState = this.longPressHelper;
            synchronized (longPressState.lock) {
                if (longPressState.pendingEvent != null) {
                    longPressState.handler.removeCallbacks(longPressState.longPressRunnable);
                }
                longPressState.pendingEvent = null;
            }
        } else if (eventOutsideBounds) {
            // Cancels any pending long press.
            LongPressState longPressState = this.longPressHelper;
            synchronized (longPressState.lock) {
                if (longPressState.pendingEvent != null) {
                    longPressState.handler.removeCallbacks(longPressState.longPressRunnable);
                }
                longPressState.pendingEvent = null;
            }
        } else {
            LongPressState longPressState = this.longPressHelper;
            synchronized (longPressState.lock) {
                // Only the first down posts the delayed runnable, keeping its own copy of the
                // event; an up (1) before the timeout cancels it.
                if (event.getActionMasked() == 0) {
                    if (longPressState.pendingEvent == null) {
                        longPressState.pendingEvent = MotionEvent.obtain(event);
                        longPressState.handler.postDelayed(longPressState.longPressRunnable, longPressState.longPressTimeout);
                    }
                } else if (event.getActionMasked() == 1) {
                    if (longPressState.pendingEvent != null) {
                        longPressState.handler.removeCallbacks(longPressState.longPressRunnable);
                    }
                    longPressState.pendingEvent = null;
                }
            }
        }
        // compareAndSet clears the flag atomically, so each fired long press yields at most one
        // onCollapsed call.
        if (this.longPressFired.compareAndSet(true, false) && this.pressListener != null) {
            this.pressListener.onCollapsed();
        }
        return super.dispatchTouchEvent(event);
    }

    public final boolean performClick() {
        if (!this.touchEnabled) {
            return false;
        }
        boolean performClick = super.performClick();
        // 0 is View.VISIBLE.
        if (getVisibility() == 0 && this.pressListener != null) {
            this.pressListener.onExpanded();
        }
        return performClick;
    }
}
