package unnamed;

/** Where the renderer placed a dropped sticker entity. */
public final class DropResult {
    public final boolean onPlane;
    public final boolean shrunken;
    public final TrackingResult trackingResult;
    public final float floorYEstimate;
    public final int pointsFound;

    public DropResult(boolean onPlane, boolean shrunken, TrackingResult trackingResult,
            float floorYEstimate, int pointsFound) {
        this.onPlane = onPlane;
        this.shrunken = shrunken;
        this.trackingResult = trackingResult;
        this.floorYEstimate = floorYEstimate;
        this.pointsFound = pointsFound;
    }
}
