// Stand-in for the memory-monitor library's view: draws the latest device stats snapshot as text.
package com.google.android.libraries.memorymonitor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DeviceStats;
import unnamed.DeviceStatsSampler;
import unnamed.MemoryMonitorListener;

public class MemoryMonitorView extends View {
    /** The latest stats snapshot. */
    public DeviceStats g;
    /** The stats sampler. */
    public DeviceStatsSampler h;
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

    /** The sample as lines of text. */
    public String[] lines() {
        DeviceStats stats = g;
        if (stats == null) {
            return new String[0];
        }
        return new String[] {
            "Java heap: " + stats.javaHeapKb / 1024L + " MB",
            "Native heap: " + stats.nativeHeapKb / 1024L + " MB",
            "Total PSS: " + stats.totalPssKb / 1024L + " MB",
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (g == null) {
            return;
        }
        float y = -paint.ascent();
        for (String line : lines()) {
            canvas.drawText(line, getPaddingLeft(), getPaddingTop() + y, paint);
            y += paint.getFontSpacing();
        }
    }
}
