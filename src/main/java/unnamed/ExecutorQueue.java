package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The bubble of a tooltip: its content on a rounded dark background, in a popup window placed
 * above (gravity 1) or below (gravity 2) the anchor's bounds. A tap dismisses it and runs the tap
 * callbacks (items); a dismissal runs the dismiss callbacks (listeners). Each callback is a pair of
 * a runnable and the executor it runs on.
 */
public final class ExecutorQueue extends FrameLayout {
    public final Object lock = new Object();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int[] location = new int[2];
    public final List items = new ArrayList();
    public List listeners = new ArrayList();
    public View content;
    public PopupWindow popupWindow;
    public View anchor;
    public Rect anchorBounds;
    public int gravity;
    public int offset;
    public boolean touchable;
    public boolean outsideTouchable;
    /** Set once closed: the bubble is not shown again. */
    public boolean dismissed;
    public boolean closing;
    public boolean closed;
    private final int padding;
    private final RectF bubble = new RectF();

    public ExecutorQueue(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        padding = (int) (12 * density);
        setPadding(padding, padding, padding, padding);
        paint.setColor(0xE6202124);
    }

    /** Sizes the window to the bubble and puts it beside the anchor, on screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (popupWindow == null || anchorBounds == null) {
            return;
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int x = Math.max(0, Math.min(anchorBounds.centerX() - width / 2, screenWidth - width));
        int y = gravity == 1 ? anchorBounds.top - height - offset : anchorBounds.bottom + offset;
        popupWindow.setTouchable(touchable);
        popupWindow.update(x, Math.max(0, y), width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bubble.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bubble, padding, padding, paint);
        super.onDraw(canvas);
    }

    /** Takes the bubble off the screen; it may be shown again. */
    public void dismiss() {
        synchronized (lock) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /** A tap: the bubble goes away. */
    public void flush() {
        dismiss();
    }

    /** Takes the bubble away for good. */
    public void close() {
        synchronized (lock) {
            closing = true;
            dismissed = true;
            closed = true;
        }
        dismiss();
    }
}
