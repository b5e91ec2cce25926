package unnamed;

/** A point on the screen, in pixels. */
public final class ScreenPoint {
    private final float x;
    private final float y;

    private ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static ScreenPoint of(float x, float y) {
        return new ScreenPoint(x, y);
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    float distanceTo(ScreenPoint other) {
        return (float) Math.hypot(x - other.x, y - other.y);
    }
}
