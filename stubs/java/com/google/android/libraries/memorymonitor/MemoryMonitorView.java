// Stand-in for the memory-monitor library's view: draws the latest device stats snapshot as text.
package com.google.android.libraries.memorymonitor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ExecutorSource;
import unnamed.MemoryMonitorListener;

public class MemoryMonitorView extends View {
    /** The latest stats snapshot. */
    public Object g;
    /** The stats sampler. */
    public ExecutorSource h;
    /** This view's listener on the sampler. */
    public MemoryMonitorListener i;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MemoryMonitorView(Context context) {
        this(context, null);
    }

    public MemoryMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (g == null) {
            return;
        }
        float y = -paint.ascent();
        for (String line : String.valueOf(g).split("\n")) {
            canvas.drawText(line, getPaddingLeft(), getPaddingTop() + y, paint);
            y += paint.getFontSpacing();
        }
    }
}
