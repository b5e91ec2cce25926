package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws the measured edges of the placed product: the width, height and depth lines. */
public final class DimensionsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] lines;

    public DimensionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** The edges as x0, y0, x1, y1 in pixels, four numbers an edge; null shows none. */
    public void setLines(float[] lines) {
        this.lines = lines;
        invalidate();
    }

    public float[] getLines() {
        return lines;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lines != null) {
            canvas.drawLines(lines, paint);
        }
    }
}
