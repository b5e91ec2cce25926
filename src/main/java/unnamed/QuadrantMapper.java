package unnamed;

import android.graphics.Point;

/** Splits an image into quadrants around its centre: 1 top left, 2 top right, 3 bottom left, 4 bottom right. */
public final class QuadrantMapper {
    public final int centerX;
    public final int centerY;

    public QuadrantMapper(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public int quadrantOf(Point point) {
        boolean right = point.x > centerX;
        boolean bottom = point.y > centerY;
        return bottom ? (right ? 4 : 3) : (right ? 2 : 1);
    }

    /** The point mirrored about the centre lines into the top left quadrant. */
    public Point mapToFirstQuadrant(Point point) {
        int x = point.x > centerX ? 2 * centerX - point.x : point.x;
        int y = point.y > centerY ? 2 * centerY - point.y : point.y;
        return new Point(x, y);
    }
}
