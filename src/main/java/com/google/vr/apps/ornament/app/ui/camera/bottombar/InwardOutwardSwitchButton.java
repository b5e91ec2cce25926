/*
 * Draws a white circle behind an image button, pressed or resting, and accepts only touches inside
 * a centered square of touchSize. Clicks go through the ClickDispatcher installed in the
 * constructor, while setOnClickListener only stores the caller's listener in clickListener. A 500
 * ms animator runs from pressedRadius to restingRadius, and its updates are handled by an
 * IndexedUpdateListener bound to this button.
 */
package com.google.vr.apps.ornament.app.ui.camera.bottombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BaseImageButton;
import unnamed.ClickDispatcher;
import unnamed.IndexedUpdateListener;
import unnamed.MotionInterpolator;
import unnamed.Preconditions;
import unnamed.ToolbarAttrIds;

public class InwardOutwardSwitchButton extends BaseImageButton {
    public Animatable icon;
    public float alpha;
    public boolean enabled = true;
    public ValueAnimator animator;
    public float radius;
    private final float touchSize;
    int tintColor;
    private Paint paint;
    private final float restingRadius;
    public View.OnClickListener clickListener;
    private final float pressedRadius;

    public InwardOutwardSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tintColor = context.getColor(2131100745);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ToolbarAttrIds.TOOLBAR_ATTRS, 0, 0);
        // A default of -1 makes a missing dimension fail the positive check that follows.
        this.touchSize = (float) a.getDimensionPixelSize(0, -1);
        Preconditions.checkArgument(this.touchSize > 0.0f);
        this.pressedRadius = (float) a.getDimensionPixelSize(2, -1);
        Preconditions.checkArgument(this.pressedRadius > 0.0f);
        this.restingRadius = (float) a.getDimensionPixelSize(1, -1);
        Preconditions.checkArgument(this.restingRadius > 0.0f);
        a.recycle();
        setColorFilter(this.tintColor);
        this.icon = (Animatable) getDrawable();
        this.paint = new Paint();
        // -1 is opaque white as an ARGB int; alpha is set again on each draw.
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        super.setOnClickListener(new ClickDispatcher(this, 0));
        setFocusable(false);
        this.animator = ValueAnimator.ofFloat(this.pressedRadius, this.restingRadius);
        this.animator.setDuration(500);
        this.animator.setInterpolator(new MotionInterpolator());
        this.animator.addUpdateListener(new IndexedUpdateListener(this, 4));
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = (float) (canvas.getWidth() / 2);
        float centerY = (float) (canvas.getHeight() / 2);
        // While pressed, the circle is fixed at pressedRadius with alpha 54 of 255; otherwise it
        // uses the radius and alpha fields, which are set outside this method.
        if (isPressed()) {
            this.paint.setAlpha(54);
            canvas.save();
            canvas.drawCircle(centerX, centerY, this.pressedRadius, this.paint);
            canvas.restore();
            return;
        }
        this.paint.setAlpha((int) this.alpha);
        canvas.save();
        canvas.drawCircle(centerX, centerY, this.radius, this.paint);
        canvas.restore();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        float centerX = ((float) getWidth()) / 2.0f;
        float centerY = ((float) getHeight()) / 2.0f;
        // Example: a 200 by 200 view with touchSize 100 accepts x and y from 50 to 150; other
        // touches return false and are not handled.
        float touchArea = this.touchSize / 2.0f;
        // Only touches inside the centered square of touchSize are handled.
        if (new RectF(centerX - touchArea, centerY - touchArea, centerX + touchArea, centerY + touchArea).contains(event.getX(), event.getY())) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public final void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Redraws so that onDraw switches between the pressed and the resting circle.
        invalidate();
    }

    /**
     * Does not replace the view's own listener, so the ClickDispatcher from the constructor stays
     * installed.
     */
    public final void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }
}
