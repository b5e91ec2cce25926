package unnamed;

/**
 * Builds the polygon of a rotated box. Given a centre, width and height (or two corners of the
 * unrotated box), the corners are turned by the rotation in degrees around the centre.
 */
public final class BoxBuilder {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    private final float rotation;

    /** From the text-block annotator: centre x, y, width, height and rotation. */
    public BoxBuilder(float x, float y, float width, float height, float rotation) {
        this(x - width / 2, y - height / 2, x + width / 2, y + height / 2, rotation, true);
    }

    /** From the converter's corner form x0, y0, x1, y1 and rotation. */
    public BoxBuilder(int x0, int y0, int x1, int y1, float rotation) {
        this(x0, y0, x1, y1, rotation, true);
    }

    private BoxBuilder(float left, float top, float right, float bottom, float rotation, boolean unused) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rotation = Float.isNaN(rotation) ? 0 : rotation;
    }

    public Polygon build() {
        float[] corners = {left, top, right, top, right, bottom, left, bottom};
        if (rotation != 0) {
            float cx = (left + right) / 2;
            float cy = (top + bottom) / 2;
            double radians = Math.toRadians(rotation);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            for (int i = 0; i < corners.length; i += 2) {
                float dx = corners[i] - cx;
                float dy = corners[i + 1] - cy;
                corners[i] = cx + dx * cos - dy * sin;
                corners[i + 1] = cy + dx * sin + dy * cos;
            }
        }
        return new Polygon(corners);
    }
}
