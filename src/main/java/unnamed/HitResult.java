package unnamed;

/** Where a ray from a screen point meets a detected surface, in world meters. */
public final class HitResult {
    public final float x;
    public final float y;
    public final float z;

    public HitResult(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
