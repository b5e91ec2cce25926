package unnamed;

import android.graphics.RectF;

/** A box at (x, y) with its size and rotation angle, in degrees. */
public final class BoxGeometry {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float angle;

    public BoxGeometry(float x, float y, float width, float height, float angle) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    /** The box as a rectangle, its rotation left aside. */
    public RectF value() {
        return new RectF(x, y, x + width, y + height);
    }
}
